// Stand-in for FairBid's ignite request handling (outside SDK, not available here): keeps what it is given.
package com.fyber.fairbid;

import com.digitalturbine.onedt.igniteauth.network.protobuf.IgniteResponseOuterClass;

public final class db {
    public static class a_2 extends fb {
    }

    public static void a(byte[] body, a_2 target) {
        target.last = body;
    }

    public static void b(a_2 target, Exception error) {
        target.last = error;
    }

    public static void a(fb target, Exception error) {
        target.last = error;
    }

    public static void a(a_2 target, IgniteResponseOuterClass.IgniteResponse response) {
        target.last = response;
    }

    public static void a(a_2 target, Throwable error) {
        target.last = error;
    }
}
