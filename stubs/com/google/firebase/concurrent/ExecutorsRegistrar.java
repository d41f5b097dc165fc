// Stand-in for Firebase's ExecutorsRegistrar (outside code, not available here): background, blocking and lite executors, made on first use
package com.google.firebase.concurrent;

import j6.o;

import java.util.concurrent.Executors;

public class ExecutorsRegistrar {
    public static final o a = pool();
    public static final o b = pool();
    public static final o c = pool();

    private static o pool() {
        return new o(() -> Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }));
    }
}
