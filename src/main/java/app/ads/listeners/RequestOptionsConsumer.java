/*
 * Passes an Integer callback value, together with the RequestOptions given at construction, to
 * Interstitial.a when kind is 0 and to Rewarded.a for any other kind.
 */
package app.ads.listeners;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.RequestOptions;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.t5_2;

public final class RequestOptionsConsumer implements t5_2 {
    public final int kind;

    public final RequestOptions options;

    public RequestOptionsConsumer(RequestOptions options, int kind) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public final void accept(Object value) {
        // A null or non-Integer value throws here, before either ad class is reached.
        int intValue = ((Integer) value).intValue();
        switch (kind) {
            case 0:
                Interstitial.a(options, intValue);
                return;
            default:
                Rewarded.a(options, intValue);
                return;
        }
    }
}
