package audio;

import android.os.Handler;
import java.util.function.Consumer;

// Delivers renderer events to the player's listener on the handler's thread.
public class EventDispatcher {
    public final Handler handler;
    public final Consumer<Exception> sinkErrorListener;

    public EventDispatcher(Handler handler, Consumer<Exception> sinkErrorListener) {
        this.handler = handler;
        this.sinkErrorListener = sinkErrorListener;
    }
}
