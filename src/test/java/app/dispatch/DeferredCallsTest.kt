/*
 * Checks that DispatchRunnable, given a kind number, a receiver and an argument, makes one call on
 * the receiver when run() is invoked. Each call is seen through its effect: a listener kept by an
 * adapter, a font handed to a callback, an activity recorded by an ad, a future completed, or for
 * most kinds a public last field read by reflection. The other two tests cover kind 1 tagging an
 * array of views, kind 3 throwing, and kind 4 swapping the texture of a SphericalGLSurfaceView.
 */
package app.dispatch

import android.app.Activity
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import com.applovin.exoplayer2.b.g
import com.applovin.exoplayer2.l.w
import com.applovin.exoplayer2.m.n_2
import com.applovin.exoplayer2.m.o
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.digitalturbine.onedt.igniteauth.network.protobuf.IgniteResponseOuterClass
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ak
import com.fyber.fairbid.ca
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.db
import com.fyber.fairbid.do_
import com.fyber.fairbid.e
import com.fyber.fairbid.e8_2
import com.fyber.fairbid.en
import com.fyber.fairbid.f2_2
import com.fyber.fairbid.fb
import com.fyber.fairbid.i_2
import com.fyber.fairbid.jc
import com.fyber.fairbid.l9_2
import com.fyber.fairbid.m3_2
import com.fyber.fairbid.q_2
import com.fyber.fairbid.sdk.ads.PMNAd
import com.fyber.fairbid.sdk.mediation.adapter.hyprmx.HyprmxAdapter
import com.fyber.fairbid.sdk.mediation.adapter.ironsource.IronSourceAdapter
import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeferredCallsTest {
    @Test
    fun eachKindRunsItsCall() {
        // One listener is reused for both adapters, and assertSame needs each adapter to keep that
        // exact instance rather than a wrapper.
        val listener = e()
        val hyprmx = HyprmxAdapter()
        DispatchRunnable(0, listener, hyprmx).run()
        assertSame(listener, hyprmx.listener)
        val ironSource = IronSourceAdapter()
        // This two-argument constructor takes no kind number, yet the same listener is expected to
        // reach the IronSource adapter, as kind 0 does for Hyprmx.
        DispatchRunnable(ironSource, listener).run()
        assertSame(listener, ironSource.listener)

        var font: Typeface? = null
        val callback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                font = typeface
            }
        }
        DispatchRunnable(2, callback, Typeface.DEFAULT).run()
        assertSame(Typeface.DEFAULT, font)

        // get() without create() returns the activity without running onCreate; kinds 22 and 26
        // only need it as the target recorded in shownOn.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val interstitial = PAGInterstitialAd()
        val rewarded = PAGRewardedAd()
        DispatchRunnable(22, interstitial, activity).run()
        DispatchRunnable(26, rewarded, activity).run()
        assertSame(activity, interstitial.shownOn)
        assertSame(activity, rewarded.shownOn)

        // Kind 13 takes the byte array as receiver and the request as argument.
        val body = byteArrayOf(1)
        val request = db.a_2()
        DispatchRunnable(13, body, request).run()
        assertSame(body, request.last)

        val future = SettableFuture<Any?>()
        // Kind 28 must run the Callable and store its result, so value reads back exactly "done".
        DispatchRunnable(28, future, Callable<Any?> { "done" }).run()
        assertEquals("done", future.value)

        // The remaining receivers keep the argument they are called with.
        val display = AdDisplay()
        // Each triple is kind, receiver, argument, covering kinds 6 to 27 except 13, 22 and 26,
        // which are checked above; receiver classes repeat with different arguments (8, 9 and 10,
        // or 14, 16 and 17), so each kind gets its own row.
        val calls = listOf(
            Triple(6, g.a_2(), "decoder"), Triple(7, w(), w.b_2()), Triple(8, n_2.a_2(), "decoder"),
            Triple(9, n_2.a_2(), o()), Triple(10, n_2.a_2(), Exception()), Triple(11, ak(), { _: Boolean -> }),
            Triple(12, ca(), display), Triple(14, db.a_2(), Exception()), Triple(15, fb(), Exception()),
            Triple(16, db.a_2(), IgniteResponseOuterClass.IgniteResponse()), Triple(17, db.a_2(), Throwable()),
            Triple(18, do_(), display), Triple(19, e8_2.a_2(), listOf<Any>()), Triple(20, en(), PMNAd()),
            Triple(21, f2_2(), display), Triple(23, i_2(), activity), Triple(24, jc(), BannerError()),
            Triple(25, l9_2(), activity), Triple(27, m3_2(), q_2())
        )
        for ((kind, receiver, argument) in calls) {
            DispatchRunnable(kind, receiver, argument).run()
            // getField throws NoSuchFieldException for a receiver with no public last field, and
            // the message names the kind so a failing row can be found.
            assertSame("kind $kind", argument, receiver.javaClass.getField("last").get(receiver))
        }
    }

    @Test
    fun transitionTagsEachViewWithItsTimeAndClearsQ() {
        val context = RuntimeEnvironment.getApplication()
        val views = Array(2) { View(context).apply { setTag(Q, "old") } }
        val transition = ViewTransition().apply { p = P; q = Q }
        DispatchRunnable(1, transition, views).run()
        // Both P tags must be Long times; >= lets both views share one clock reading.
        assertTrue(views[1].getTag(P) as Long >= views[0].getTag(P) as Long)
        assertNull(views[0].getTag(Q))
        assertNull(views[1].getTag(Q))

        // With p set to -1 no time tag is written, yet Q is still cleared.
        transition.p = -1
        val untimed = View(context).apply { setTag(Q, "old") }
        DispatchRunnable(1, transition, arrayOf(untimed)).run()
        assertNull(untimed.getTag(P))
        assertNull(untimed.getTag(Q))
    }

    @Test
    fun queueTaskThrowsAndSurfaceSwapTellsListenersAndReleasesTheOldPair() {
        assertThrows(NullPointerException::class.java) { DispatchRunnable(3, DispatchQueue(), Runnable {}).run() }

        val view = SphericalGLSurfaceView()
        val first = SurfaceTexture(1)
        DispatchRunnable(4, view, first).run()
        // j is read after each swap so that both results can be checked for isValid once the later
        // swaps have run.
        val firstSurface = view.j
        val second = SurfaceTexture(2)
        DispatchRunnable(4, view, second).run()
        val secondSurface = view.j
        assertSame(second, view.i)
        assertFalse(firstSurface.isValid)
        assertTrue(secondSurface.isValid)

        // Every listener is told, then the old pair is released.
        var told = 0
        view.c.add(SphericalGLSurfaceView.VideoSurfaceListener { told++ })
        view.c.add(SphericalGLSurfaceView.VideoSurfaceListener { told++ })
        // Two counting listeners take told from 0 to 2 in one swap, which also invalidates the
        // second texture's surface.
        DispatchRunnable(4, view, SurfaceTexture(3)).run()
        assertEquals(2, told)
        assertFalse(secondSurface.isValid)
    }

    /**
     * View.setTag(int, Object) throws for keys that are not application resource ids; P and Q are
     * two distinct such keys, used as view tags and as the transition's p and q.
     */
    private companion object {
        const val P = 0x7f0a0001
        const val Q = 0x7f0a0002
    }
}
