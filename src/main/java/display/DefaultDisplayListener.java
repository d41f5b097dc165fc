/*
 * Callback that receives the new Display object whenever the default display changes.
 */
package display;

import android.view.Display;

public interface DefaultDisplayListener {
    void onDefaultDisplayChanged(Display display);
}
