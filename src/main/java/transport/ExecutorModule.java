package transport;

// Module providing the transport's executor.
public enum ExecutorModule {
    INSTANCE
}
