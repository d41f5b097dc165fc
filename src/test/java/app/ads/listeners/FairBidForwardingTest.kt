/*
 * Checks under Robolectric that LossNotifier, RequestOptionsConsumer and ShowOptionsConsumer each
 * store their object in the given map of the ad format their kind picks, keyed by the int passed
 * to accept. With kind 0, losses go to Banner and options go to Interstitial. LossNotifier with
 * kind 1 goes to Interstitial. The other kinds tried, and MultiAdapter with kind 1, go to
 * Rewarded. Each test uses its own keys, so entries that another test leaves in the shared maps
 * can't make an assert pass.
 */
package app.ads.listeners

import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.Interstitial
import com.fyber.fairbid.ads.LossNotificationReason
import com.fyber.fairbid.ads.RequestOptions
import com.fyber.fairbid.ads.Rewarded
import com.fyber.fairbid.ads.ShowOptions
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FairBidForwardingTest {
    private val reason = LossNotificationReason()
    private val request = RequestOptions()
    private val show = ShowOptions()

    @Test
    fun lossAndOptionsReachTheFormatOfTheirKind() {
        LossNotifier(reason, 0).accept(1)
        LossNotifier(reason, 1).accept(2)
        RequestOptionsConsumer(request, 0).accept(3)
        ShowOptionsConsumer(show, 0).accept(4)
        assertSame(reason, Banner.given[1])
        assertSame(reason, Interstitial.given[2])
        assertSame(request, Interstitial.given[3])
        assertSame(show, Interstitial.given[4])
    }

    @Test
    fun otherKindsGoToRewarded() {
        LossNotifier(reason, 2).accept(11)
        RequestOptionsConsumer(request, 1).accept(12)
        ShowOptionsConsumer(show, 5).accept(13)
        MultiAdapter(1).accept(14)
        assertSame(reason, Rewarded.given[11])
        assertSame(request, Rewarded.given[12])
        assertSame(show, Rewarded.given[13])
        assertTrue(Rewarded.given.containsKey(14))
        assertFalse(Interstitial.given.containsKey(12))
    }

    @Test
    fun nullOrNonIntegerValueThrows() {
        // A null, or a String where an int is expected, fails with NullPointerException or
        // ClassCastException and is not stored.
        assertThrows(NullPointerException::class.java) { LossNotifier(reason, 0).accept(null) }
        assertThrows(ClassCastException::class.java) { RequestOptionsConsumer(request, 0).accept("3") }
    }
}
