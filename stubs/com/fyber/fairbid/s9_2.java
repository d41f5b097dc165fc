// Stand-in for FairBid's internal executor helper (outside SDK, not available here).
package com.fyber.fairbid;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.concurrent.Callable;

public final class s9_2 {
    // Runs the call and puts its result, or what it threw, into the future.
    public static <V> void a(SettableFuture<V> future, Callable<V> call) {
        try {
            future.set(call.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }
}
