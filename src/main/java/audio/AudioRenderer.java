/*
 * Holds the EventDispatcher handed in, fixed for the renderer's life.
 */
package audio;

public class AudioRenderer {
    public final EventDispatcher eventDispatcher;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
