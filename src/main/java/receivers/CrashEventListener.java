/*
 * Receives crash event data as a Bundle through one callback.
 */
package receivers;

import android.os.Bundle;

public interface CrashEventListener {
    void onCrashEvent(Bundle bundle);
}
