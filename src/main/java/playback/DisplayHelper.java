/*
 * Lets a caller register a display listener and later unregister it.
 */
package playback;

import display.DefaultDisplayListener;

public interface DisplayHelper {
    void register(DefaultDisplayListener listener);

    void unregister();
}
