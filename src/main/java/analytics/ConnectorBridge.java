package analytics;

// Joins crash events to analytics.
public class ConnectorBridge {
    public final Connector connector;

    public ConnectorBridge(Connector connector) {
        this.connector = connector;
    }
}
