package analytics;

import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Analytics entry point: records each logged event as {origin, name, params}.
public class Connector {
    public final List<Object[]> events = new CopyOnWriteArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[] {origin, name, params});
    }
}
