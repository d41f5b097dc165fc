/*
 * Runs one deferred action chosen by kind, which is fixed when the object is built together with a
 * receiver and an argument. Each branch casts those two objects to the types its target call
 * expects, so a mismatched pair fails with a ClassCastException only when run is called. Most
 * branches just forward both values to a static helper; branches 1 and 4 do their work inline.
 * Kinds 0 to 27 have their own branches, and every other value, negative ones included, goes to
 * the final s9_2 call.
 */
package app.dispatch

import android.app.Activity
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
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
import com.fyber.fairbid.hi
import com.fyber.fairbid.i_2
import com.fyber.fairbid.jc
import com.fyber.fairbid.l9_2
import com.fyber.fairbid.li
import com.fyber.fairbid.m3_2
import com.fyber.fairbid.q_2
import com.fyber.fairbid.s9_2
import com.fyber.fairbid.sdk.ads.PMNAd
import com.fyber.fairbid.sdk.mediation.adapter.hyprmx.HyprmxAdapter
import com.fyber.fairbid.sdk.mediation.adapter.ironsource.IronSourceAdapter

import java.util.concurrent.Callable

/**
 * Runs one of several deferred calls, chosen by [kind], on [receiver] and [argument].
 */
class DispatchRunnable(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Stores the listener as receiver and the adapter as argument; branch 5 casts them back in
     * that order and passes the adapter first to IronSourceAdapter.a.
     */
    constructor(adapter: IronSourceAdapter?, listener: e?) : this(5, listener, adapter)

    override fun run() {
        when (kind) {
            0 -> HyprmxAdapter.a(receiver as e?, argument as HyprmxAdapter?)
            1 -> {
                val transition = receiver as ViewTransition
                val views = argument as Array<View>
                // A key of -1 means no tag is written; otherwise every view gets the current
                // System.nanoTime() under key p, and key q is then cleared to null on every view.
                if (transition.p != -1) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }
            2 -> (receiver as ResourcesCompat.FontCallback).c(argument as Typeface)
            3 -> {
                receiver as DispatchQueue
                argument as Runnable
                // This task always fails.
                throw NullPointerException()
            }
            4 -> {
                // Keeps the previous texture and surface before replacing them, so they can be
                // released after the switch.
                val sphericalView = receiver as SphericalGLSurfaceView
                val oldTexture = sphericalView.i
                val oldSurface = sphericalView.j
                val texture = argument as SurfaceTexture
                // The new Surface wraps the incoming texture, and both fields are set before any
                // listener runs, so code reached from b() reads the new pair.
                val surface = Surface(texture)
                sphericalView.i = texture
                sphericalView.j = surface
                val listeners = sphericalView.c.iterator()
                while (listeners.hasNext()) {
                    (listeners.next() as SphericalGLSurfaceView.VideoSurfaceListener).b()
                }
                // The old objects are released only after every listener has been called; on the
                // first run both are null and nothing is released.
                oldTexture?.release()
                oldSurface?.release()
            }
            5 -> IronSourceAdapter.a(argument as IronSourceAdapter?, receiver as e?)
            6 -> g.a_2.a(receiver as g.a_2?, argument as String?)
            7 -> w.a(receiver as w?, argument as w.b_2?)
            8 -> n_2.a_2.j(receiver as n_2.a_2?, argument as String?)
            9 -> n_2.a_2.f(receiver as n_2.a_2?, argument as o?)
            10 -> n_2.a_2.g(receiver as n_2.a_2?, argument as Exception?)
            11 -> ak.a(receiver as ak?, argument as Function1<Boolean, Unit>?)
            12 -> ca.a(receiver as ca?, argument as AdDisplay?)
            // Kinds 13, 15, 16 and 17 all call db.a, and the casts decide which overload runs: for
            // example, kind 16 needs an IgniteResponse argument and kind 17 a Throwable. The
            // nullable casts let a null receiver or argument through to the helper unchanged.
            13 -> db.a(receiver as ByteArray?, argument as db.a_2?)
            14 -> db.b(receiver as db.a_2?, argument as Exception?)
            15 -> db.a(receiver as fb?, argument as Exception?)
            16 -> db.a(receiver as db.a_2?, argument as IgniteResponseOuterClass.IgniteResponse?)
            17 -> db.a(receiver as db.a_2?, argument as Throwable?)
            18 -> do_.a(receiver as do_?, argument as AdDisplay?)
            19 -> e8_2.a_2.a(receiver as e8_2.a_2?, argument as List<Nothing>?)
            20 -> en.a(receiver as en?, argument as PMNAd?)
            21 -> f2_2.a(receiver as f2_2?, argument as AdDisplay?)
            22 -> hi.a(receiver as PAGInterstitialAd?, argument as Activity?)
            23 -> i_2.a(receiver as i_2?, argument as Activity?)
            24 -> jc.a(receiver as jc?, argument as BannerError?)
            25 -> l9_2.a(receiver as l9_2?, argument as Activity?)
            26 -> li.a(receiver as PAGRewardedAd?, argument as Activity?)
            // Kind 27 is the last numbered case; kind 28 or any larger value falls through to the
            // SettableFuture and Callable call below.
            27 -> m3_2.a(receiver as m3_2?, argument as q_2?)
            else -> s9_2.a(receiver as SettableFuture<Any?>?, argument as Callable<Any?>?)
        }
    }
}
