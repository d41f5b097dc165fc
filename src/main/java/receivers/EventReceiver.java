/*
 * Receives named events together with their parameters in a Bundle.
 */
package receivers;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle bundle, String name);
}
