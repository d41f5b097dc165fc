// Stand-in for FairBid's stream utility (outside SDK, not available here).
package com.fyber.fairbid;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ub {
    public static String a(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
