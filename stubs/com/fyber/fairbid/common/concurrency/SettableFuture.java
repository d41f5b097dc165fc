// Stand-in for FairBid's SettableFuture (outside SDK, not available here): holds a value or an error.
package com.fyber.fairbid.common.concurrency;

public class SettableFuture<V> {
    public V value;
    public Throwable error;

    public void set(V value) {
        this.value = value;
    }

    public void setException(Throwable error) {
        this.error = error;
    }
}
