// Stand-in for Five's internal AdError (outside code, not available here): a code and cause; report() records it
package com.elvovia.ad.internal;

import java.util.ArrayList;
import java.util.List;

public class AdError {
    /** Every error reported so far. */
    public static final List<AdError> reported = new ArrayList<>();
    public final ErrorCode code;
    public final Throwable cause;

    public AdError(ErrorCode code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    public AdError(ErrorCode code) {
        this(code, null);
    }

    public void report() {
        reported.add(this);
    }
}
