// Stand-in for FairBid's internal response handler base (outside SDK, not available here).
package com.fyber.fairbid;

import java.io.InputStream;

public abstract class s1 {
    public abstract boolean a(int statusCode, Object data);

    public abstract Object process(int statusCode, String message, InputStream body) throws Exception;

    public abstract void a(int statusCode, Object data, String message);
}
