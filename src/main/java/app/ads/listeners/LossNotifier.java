/*
 * Forwards an Integer callback value, with the LossNotificationReason given at construction, to
 * the a method of Banner when kind is 0, Interstitial when kind is 1, and Rewarded for any other
 * kind.
 */
package app.ads.listeners;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.t5_2;

public final class LossNotifier implements t5_2 {
    public final int kind;

    public final LossNotificationReason reason;

    public LossNotifier(LossNotificationReason reason, int kind) {
        this.kind = kind;
        this.reason = reason;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a non-null Integer; otherwise the cast or unboxing throws before any
        // ad class is called.
        int intValue = ((Integer) value).intValue();
        switch (kind) {
            case 0:
                Banner.a(reason, intValue);
                return;
            case 1:
                Interstitial.a(reason, intValue);
                return;
            default:
                Rewarded.a(reason, intValue);
                return;
        }
    }
}
