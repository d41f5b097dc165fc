/*
 * TaggedHolder keeps one untyped value and an integer kind, and every method casts that value to
 * the type it needs. The value can be a file descriptor, a view, an audio attribute set, a flag
 * set, an encoder config, a builder, or a crash or breadcrumb handler. The constructors choose the
 * value and the kind, so callers must only invoke the methods that match what was stored, or the
 * cast throws ClassCastException. The kind is read only by the int constructor, the insets
 * callback and the click callback. The rest covers MPEG-TS payload-reader selection, caption
 * descriptor parsing, transport wiring and JSON event encoding.
 */
package app.bridge

import app.installation.BreadcrumbHandler
import app.installation.CrashHandler
import app.installation.CrashTask
import app.installation.LogRunnable
import app.installation.TaskAwaiter
import app.ui.HolderListener
import app.ui.PairFactory

import analytics.ConnectorBridge

import android.content.Context
import android.graphics.Rect
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.AudioAttrs
import audio.AudioRenderer
import audio.EventRunnable

import breadcrumbs.BreadcrumbSource

import clock.Clock

import collect.ArraySeq
import collect.ImmutableSeq

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.adapter.pangle.PangleMediation
import com.socdm.d.adgeneration.nativead.ADGMediaView
import com.socdm.d.adgeneration.nativead.template.ADGNativeAdTemplateListener
import com.socdm.d.adgeneration.utils.LogUtils
import com.socdm.d.adgeneration.video.ADGPlayerAdListener
import com.socdm.d.adgeneration.video.ADGPlayerError

import crash.CrashSettings

import display.DefaultDisplayListener

import dsl.BatchList
import dsl.StringTags

import encoding.EncoderConfig
import encoding.JsonValueWriter

import factory.TaggedFactory

import filtering.EventRules

import format.MediaFormat
import format.MediaFormatBuilder

import inject.CachingProvider
import inject.InstanceProvider

import java.io.IOException
import java.io.StringWriter
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import media.MediaListener

import org.chromium.net.d
import org.json.JSONException
import org.json.JSONObject

import parsing.ByteReader

import playback.DisplayHelper

import proto.BatchBuilder
import proto.TagsBuilder

import receivers.CrashEventListener
import receivers.EventReceiver

import scheduling.SchedulerModule

import transport.DefaultSchedulerProvider
import transport.ExecutorModule
import transport.TransportComponent

import ts.ClosedCaptionReader
import ts.AdtsReader
import ts.DolbyAudioReader
import ts.DtsReader
import ts.H262Reader
import ts.H263Reader
import ts.H264Reader
import ts.H265Reader
import ts.LatmReader
import ts.MetadataReader
import ts.MpegAudioReader
import ts.PayloadReader
import ts.PesReader
import ts.SectionReader

import upload.UploaderModule

import util.FlagSet
import util.Logger

class TaggedHolder(@JvmField var value: Any?, @JvmField val kind: Int) : HolderListener, OnApplyWindowInsetsListener,
    ADGNativeAdTemplateListener, PAGBannerAdInteractionListener, DisplayHelper, ADGPlayerAdListener,
    MediaListener, CrashEventListener, BreadcrumbSource, EventReceiver, d {
    constructor(kind: Int, flag: Boolean) : this(null, kind)
    /**
     * The group's overlay becomes the value, with kind 4.
     */
    constructor(group: ViewGroup) : this(group.overlay, 4)
    constructor(kind: Int) : this(null, kind) {
        // Kind 6 gets the empty sequence, 10 a copy-on-write list and 19 a FlagSet; any other
        // kind, for example 5, gets the HashSet that getKeys expects.
        value = when (kind) {
            6 -> ArraySeq.EMPTY
            10 -> CopyOnWriteArrayList<Any?>()
            19 -> FlagSet()
            else -> HashSet<Any?>()
        }
    }
    constructor(input: AudioAttrs) : this(null, 26) {
        val source = AudioAttributes.Builder()
            .setContentType(input.contentType)
            .setFlags(input.flags)
            .setUsage(input.usage)
        // The capture policy is applied only on API 29 and up, and spatialization only on API 32
        // (S_V2) and up, because those setters exist only there; older devices drop those two
        // fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AudioAttributesApi29.setAllowedCapturePolicy(source, input.allowedCapturePolicy)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            AudioAttributesApi32.setSpatializationBehavior(source, input.spatializationBehavior)
        }
        value = source.build()
    }
    constructor(id: UUID, type: Int, data: ByteArray?) : this(id, 1)

    @Throws(IOException::class)
    override fun a(): FileChannel {
        val descriptor = value as ParcelFileDescriptor
        // The platform reports a stat size of -1 when the descriptor is not a regular file, such
        // as a pipe or socket; it is closed before throwing so it is not left open.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        // The auto-close stream closes the descriptor once the returned channel's stream is
        // closed.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    override fun unregister() = Unit

    override fun registerHandler(value: BreadcrumbHandler) {
        // This replaces whatever was stored, and onEvent reads the handler back from here.
        this.value = value
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }

    override fun onEvent(bundle: Bundle, name: String) {
        // When no handler has been registered, the value is null and events are dropped silently.
        val handler = value as BreadcrumbHandler? ?: return
        try {
            // For name "buy" and a bundle {x=1}, the message is
            // $A$:{"name":"buy","parameters":{"x":1}}.
            val msg = "\$A\$:${eventToJson(bundle, name)}"
            val logger = handler.logger
            // The timestamp is in milliseconds relative to the logger's start time, not wall-clock
            // time.
            val time = System.currentTimeMillis() - logger.startTime
            // Logging runs on the worker executor; a JSONException from encoding skips the event
            // without error.
            logger.workers.common.execute(LogRunnable(logger, time, msg, 0))
        } catch (_: JSONException) {
        }
    }

    override fun e(v: View, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        // Kind 3 expects a ScrimInsetsFrameLayout and kind 7 an AppBarLayout; every other kind
        // falls through to the CollapsingToolbarLayout branch below.
        when (kind) {
            3 -> {
                val view = value as ScrimInsetsFrameLayout
                // The rect is allocated on the first call and reused afterwards; insets must be
                // non-null here or the !! throws.
                if (view.d_3 == null) view.d_3 = Rect()
                view.d_3.set(insets!!.g(), insets.i(), insets.h(), insets.f())
                view.e(insets)
                view.setWillNotDraw(!insets.j() || view.c == null)
                val compatInsets = ViewCompat.a
                view.postInvalidateOnAnimation()
                return insets.c()
            }
            7 -> {
                val view = value as AppBarLayout
                val compatInsets = ViewCompat.a
                // A view that does not fit system windows stores null, so later inset changes
                // never trigger a relayout for it.
                val normalized = if (view.fitsSystemWindows) insets else null
                // Objects.equals tolerates null on either side; layout is requested only when the
                // stored insets actually change.
                if (!Objects.equals(view.i, normalized)) {
                    view.i = normalized
                    view.setWillNotDraw(!(view.x != null && view.topInset > 0))
                    view.requestLayout()
                }
                // Unlike the other two branches, kind 7 passes the insets on unchanged.
                return insets
            }
        }
        val view = value as CollapsingToolbarLayout
        val compatInsets = ViewCompat.a
        val normalized = if (view.fitsSystemWindows) insets else null
        if (!Objects.equals(view.C, normalized)) {
            view.C = normalized
            view.requestLayout()
        }
        return insets!!.c()
    }

    override fun register(display: DefaultDisplayListener) {
        // The current default display is reported once, at registration; unregister does nothing,
        // so there is no matching teardown.
        display.onDefaultDisplayChanged((value as WindowManager).defaultDisplay)
    }

    override fun onCrashEvent(bundle: Bundle) {
        val bridge = value as ConnectorBridge
        // The event is logged with origin "clx" and name "_ae", unless either one is blocked.
        if (!EventRules.blockedOrigins.contains("clx") && !EventRules.blockedEvents.contains("_ae")) {
            val reservedKeys = EventRules.reservedKeys
            for (i in 0 until reservedKeys.count) {
                // A bundle that already holds any reserved key is dropped entirely rather than
                // filtered.
                if (bundle.containsKey(reservedKeys.get(i))) return
            }
            // This mutates the caller's bundle before forwarding it.
            bundle.putLong("_r", 1L)
            bridge.connector.logEvent("clx", "_ae", bundle)
        }
    }

    fun setOption(flag: Int, value: Boolean) {
        // The value must be a FlagSet, for example from the int constructor with kind 19.
        val holder = this.value as FlagSet
        if (value) {
            holder.add(flag)
        }
    }

    fun buildComponent(): TransportComponent {
        // Without a Context the call fails with the message "android.content.Context must be set".
        val context = value as Context? ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        return TransportComponent().apply {
            // Each provider is created before the providers that take it, so these lines cannot be
            // reordered; storeProvider is passed in several roles.
            executorProvider = CachingProvider.wrap(ExecutorModule.INSTANCE)
            val provider = InstanceProvider(context, 0)
            contextProvider = provider
            val contextFactory = TaggedFactory(provider, 0)
            registryProvider = CachingProvider.wrap(PairFactory(6, provider, contextFactory))
            storeFactory = TaggedFactory(provider, 2)
            val partFactory = CachingProvider.wrap(TaggedFactory(provider, 1))
            storeProvider = CachingProvider.wrap(PairFactory(11, storeFactory, partFactory))
            val clock = Clock()
            val time = com.fyber.a_2(provider, storeProvider, clock, 9)
            val scheduler = DefaultSchedulerProvider(executorProvider, registryProvider, time, storeProvider, storeProvider, 1)
            val schedulerModule =
                SchedulerModule(provider, registryProvider, storeProvider, time, executorProvider, storeProvider, storeProvider)
            val uploader = UploaderModule(executorProvider, storeProvider, time, storeProvider, 1)
            runtimeProvider = CachingProvider.wrap(com.fyber.a_2(scheduler, schedulerModule, uploader, 4))
        }
    }

    // Picks the payload reader for an MPEG-TS stream type.
    fun createPayloadReader(streamType: Int, esInfo: com.fyber.a_2): PayloadReader? {
        // Stream types 2 and 128 both use the H262 reader with caption parsing. Type 2 returns
        // before the language is read.
        if (streamType == 2) return PesReader(H262Reader(ClosedCaptionReader(1, parseClosedCaptions(esInfo))))
        // The language is read once and passed only to the audio readers; the video readers ignore
        // it.
        val language = esInfo.d_3 as String?
        return when (streamType) {
            // Unknown stream types return null, so the caller gets no reader for that stream.
            // Types 129 and 135 both use Dolby mode 0, while 172 uses mode 1.
            3, 4 -> PesReader(MpegAudioReader(language))
            15 -> PesReader(AdtsReader(false, language))
            16 -> PesReader(H263Reader(ClosedCaptionReader(1, parseClosedCaptions(esInfo))))
            17 -> PesReader(LatmReader(language))
            128 -> PesReader(H262Reader(ClosedCaptionReader(1, parseClosedCaptions(esInfo))))
            129, 135 -> PesReader(DolbyAudioReader(language, 0))
            21 -> PesReader(MetadataReader())
            138 -> PesReader(DtsReader(language))
            172 -> PesReader(DolbyAudioReader(language, 1))
            // Types 257 and 134 get section readers instead of PES readers, labelled with the AIT
            // and SCTE-35 MIME types.
            257 -> SectionReader(com.fyber.a_2("application/vnd.dvb.ait", 5))
            89 -> PesReader(MetadataReader(esInfo.e_3 as List<*>?))
            134 -> SectionReader(com.fyber.a_2("application/x-scte35", 5))
            // The H264 and H265 readers get caption reader mode 0, while H262 and H263 use mode 1.
            27 -> PesReader(H264Reader(ClosedCaptionReader(0, parseClosedCaptions(esInfo)), false, false))
            36 -> PesReader(H265Reader(ClosedCaptionReader(0, parseClosedCaptions(esInfo))))
            else -> null
        }
    }

    fun serialize(value: Any?): String {
        val writer = StringWriter()
        try {
            // The value must be an EncoderConfig; on IOException, whatever text was already
            // written is returned.
            val holder = this.value as EncoderConfig
            val encoder = JsonValueWriter(
                writer, holder.objectEncoders, holder.valueEncoders, holder.fallbackEncoder, holder.ignoreNullValues
            )
            encoder.add(value)
            encoder.finish()
            encoder.jsonWriter.flush()
        } catch (_: IOException) {
        }
        return writer.toString()
    }

    /**
     * This returns a read-only view of the builder's current batch list, not a copy.
     */
    fun getBatchList() = BatchList(Collections.unmodifiableList((value as BatchBuilder).instance.batchList))

    // Reads the caption service descriptors (tag 134); without one the stored default list is returned.
    fun parseClosedCaptions(esInfo: com.fyber.a_2): List<*> {
        // Each descriptor is a tag byte, a length byte and a body; if there are no bytes left, the
        // stored default list is returned.
        val data = ByteReader(esInfo.f as ByteArray?)
        var formats: List<*> = value as ImmutableSeq<*>
        while (data.bytesLeft() > 0) {
            val descriptorTag = data.readUnsignedByte()
            val descriptorLength = data.readUnsignedByte()
            val descriptorEnd = data.position + descriptorLength
            // If several tag-134 descriptors appear, the last one replaces the list built by the
            // earlier ones.
            if (descriptorTag == 134) {
                val arrayList = ArrayList<MediaFormat>()
                formats = arrayList
                // Only the low 5 bits hold the service count. For example, the body 01 "eng" 81 40
                // 00 (length 7) yields one CEA-708 format for "eng", service 1, with
                // initialization data [1].
                val serviceCount = data.readUnsignedByte() and 0x1F
                for (j in 0 until serviceCount) {
                    val language = data.readString(3, StandardCharsets.US_ASCII)
                    val captionTypeByte = data.readUnsignedByte()
                    // When the high bit is set, the low 6 bits are the service number: 0x85 gives
                    // CEA-708 service 5, while 0x05 gives CEA-608 channel 1.
                    val isCea708Type = (captionTypeByte and 128) != 0
                    val channelNumberOrServiceNumber: Int
                    val defaultMimeType: String
                    if (isCea708Type) {
                        channelNumberOrServiceNumber = captionTypeByte and 63
                        defaultMimeType = "application/cea-708"
                    } else {
                        channelNumberOrServiceNumber = 1
                        defaultMimeType = "application/cea-608"
                    }
                    val flagByte = data.readUnsignedByte().toByte()
                    // One reserved byte follows the flag byte and is skipped.
                    data.skipBytes(1)
                    val initializationData = if (!isCea708Type) {
                        null
                    } else {
                        // Bit 0x40 of the flag byte is stored as one-byte initialization data, [1]
                        // or [0]; CEA-608 formats get none.
                        if ((flagByte.toInt() and 64) != 0) {
                            Collections.singletonList(byteArrayOf(1))
                        } else {
                            Collections.singletonList(byteArrayOf(0))
                        }
                    }
                    val builder = MediaFormatBuilder()
                    builder.sampleMimeType = defaultMimeType
                    builder.language = language
                    builder.accessibilityChannel = channelNumberOrServiceNumber
                    builder.initializationData = initializationData
                    arrayList.add(MediaFormat(builder))
                }
            }
            // Jumping to the declared end skips unknown tags and realigns the reader even if the
            // body was read short.
            data.setPosition(descriptorEnd)
        }
        return formats
    }

    /**
     * The lock is held only while wrapping; the returned set is a read-only view of the same live
     * set, not a snapshot.
     */
    fun getKeys() = synchronized(value as HashSet<*>) { Collections.unmodifiableSet(value as HashSet<*>) }

    /**
     * This returns a read-only view of the builder's current string-tag map.
     */
    fun getStringTagsMap() =
        StringTags(Collections.unmodifiableMap(Collections.unmodifiableMap((value as TagsBuilder).instance.stringTags)))

    override fun onAdClicked() {
        LogUtils.d("onAdClicked.")
        PangleMediation.g(value as PangleMediation).onClickAd()
    }

    override fun onAdDismissed() {
        LogUtils.d("onAdDismissed.")
    }

    override fun onAdShowed() {
        LogUtils.d("onAdShowed.")
    }

    override fun onClickAd() {
        // Kind 9 forwards the click to the listener taken from the ADG value; every other kind
        // treats the value as an ADGMediaView. Null results are ignored in both branches.
        when (kind) {
            9 -> {
                val adg = value as ADG
                val listener = ADG.m(adg)
                listener?.onClickAd()
            }
            else -> {
                val nativeAd = ADGMediaView.b(value as ADGMediaView)
                nativeAd?.callOnClick()
            }
        }
    }

    override fun onFailedToPlayAd(error: ADGPlayerError) = Unit

    override fun onReadyToPlayAd() {
        val mediaView = value as ADGMediaView
        // Nothing is shown when no player is available for the media view.
        val player = ADGMediaView.a(mediaView) ?: return
        player.showAd(mediaView)
    }

    override fun onStartVideo() = Unit

    fun onAudioSinkError(error: Exception) {
        Logger.error("Audio sink error", error)
        val dispatcher = (value as AudioRenderer).eventDispatcher
        // The error is posted as event 6 on the dispatcher's handler; when that handler is null,
        // only the log line remains.
        dispatcher.handler?.post(EventRunnable(dispatcher, error, 6))
    }

    fun handleUncaughtException(settings: CrashSettings, thread: Thread, throwable: Throwable) {
        val handler = value as CrashHandler
        // Locking on the handler serializes concurrent crashes, so one crash task is submitted and
        // awaited at a time.
        synchronized(handler) {
            Objects.toString(throwable)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val task = handler.workers.common.submit(
                CrashTask(handler, System.currentTimeMillis(), throwable, thread, settings)
            )
            try {
                // The crashing thread blocks until the task finishes; any failure while waiting is
                // ignored, so this method returns normally.
                TaskAwaiter.await(task)
            } catch (_: Exception) {
            }
        }
    }

    fun putStringTag(key: StringTags?, tagKey: String?, value: String) {
        val builder = this.value as TagsBuilder
        // copyOnWrite must run before the instance is read, so that the edit lands on the
        // builder's own instance.
        builder.copyOnWrite()
        val tags = builder.instance
        val map = tags.stringTags
        if (!map.isMutable) {
            // A non-mutable map is swapped for a mutable copy before the put, and an existing
            // tagKey is overwritten.
            tags.stringTags = map.mutableCopy()
        }
        tags.stringTags.put(tagKey, value)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: TaggedHolder? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(bundle: Bundle, name: String): String {
            val event = JSONObject()
            val parameters = JSONObject()
            val keys = bundle.keySet().iterator()
            while (keys.hasNext()) {
                val key = keys.next()
                parameters.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
