/*
 * Forwards a spatialization behavior to AudioAttributes.Builder.setSpatializationBehavior, which
 * exists from API level 32.
 */
package audio;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
