package util;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// A log whose entries carry times relative to its start; writes run on its workers.
public class Logger {
    public final long startTime;
    public final Workers workers;
    public final List<String> entries = new CopyOnWriteArrayList<>();

    public Logger(long startTime, Workers workers) {
        this.startTime = startTime;
        this.workers = workers;
    }

    public static void error(String msg, Throwable error) {
        Log.e("Logger", msg, error);
    }
}
