/*
 * Holds the shared executor service that background work is submitted to.
 */
package util;

import java.util.concurrent.ExecutorService;

// Background executors.
public class Workers {
    public final ExecutorService common;

    public Workers(ExecutorService common) {
        this.common = common;
    }
}
