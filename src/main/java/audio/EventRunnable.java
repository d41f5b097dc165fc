package audio;

// Runs one dispatcher event; kind 6 is the audio sink error.
public class EventRunnable implements Runnable {
    private final EventDispatcher dispatcher;
    private final Exception error;
    private final int kind;

    public EventRunnable(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) dispatcher.sinkErrorListener.accept(error);
    }
}
