// Stand-in for FairBid's internal logger (outside SDK, not available here): keeps each message.
package com.fyber.fairbid;

import java.util.ArrayList;
import java.util.List;

public class fd {
    public final List<String> messages = new ArrayList<>();

    public void c(String message) {
        messages.add(message);
    }

    public void a(String message) {
        messages.add(message);
    }
}
