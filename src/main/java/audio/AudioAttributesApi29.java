/*
 * Forwards a capture policy to AudioAttributes.Builder.setAllowedCapturePolicy, which exists from
 * API level 29.
 */
package audio;

import android.media.AudioAttributes;

public final class AudioAttributesApi29 {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
