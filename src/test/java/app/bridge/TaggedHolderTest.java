/*
 * Exercises TaggedHolder, which each test builds around one of many unrelated objects, usually
 * with an int alongside. Each call is checked through the state of the object the holder was built
 * from. The tests cover insets on three Material layouts, breadcrumb and crash events, transport
 * wiring, MPEG-TS payload readers by stream type, caption descriptors, JSON encoding, batch lists
 * and tags, option flags and key views, ad clicks, audio attributes, sink errors, uncaught
 * exceptions, file channels and the default display. The one test that changes the static blocked
 * event set restores it in a finally block.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.Connector;
import analytics.ConnectorBridge;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import androidx.core.view.WindowInsetsCompat;
import app.installation.BreadcrumbHandler;
import app.installation.CrashHandler;
import app.installation.CrashTask;
import app.ui.PairFactory;
import audio.AudioAttrs;
import audio.AudioRenderer;
import audio.EventDispatcher;
import collect.ArraySeq;
import com.fyber.a_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.adapter.pangle.PangleMediation;
import com.socdm.d.adgeneration.nativead.ADGMediaView;
import crash.CrashSettings;
import encoding.Encoder;
import encoding.EncoderConfig;
import filtering.EventRules;
import format.MediaFormat;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import proto.BatchBuilder;
import proto.Tags;
import proto.TagsBuilder;
import transport.ExecutorModule;
import transport.TransportComponent;
import ts.*;
import util.Logger;
import util.Workers;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The second value is the top inset, 2, which the app bar test expects.
     */
    private final WindowInsetsCompat insets = new WindowInsetsCompat(1, 2, 3, 4);

    @Test
    public void scrimInsetsFillRectAndReturnConsumed() {
        ScrimInsetsFrameLayout view = new ScrimInsetsFrameLayout(ctx);
        view.c = new ColorDrawable();
        // With tag 3, e is expected to copy the four insets into d_3 as a Rect, keep the same
        // insets object, and turn drawing on.
        WindowInsetsCompat out = new TaggedHolder(view, 3).e(view, insets);
        assertEquals(new Rect(1, 2, 3, 4), view.d_3);
        assertSame(insets, view.lastInsets);
        assertFalse(view.willNotDraw());
        assertFalse(out.j());
    }

    @Test
    public void appBarKeepsInsetsAndRequestsLayoutOnlyOnChange() {
        AppBarLayout view = new AppBarLayout(ctx);
        view.setFitsSystemWindows(true);
        TaggedHolder holder = new TaggedHolder(view, 7);
        // With tag 7, the app bar returns the same insets object, takes 2 as its top inset and
        // requests layout.
        assertSame(insets, holder.e(view, insets));
        assertEquals(2, view.getTopInset());
        assertTrue(view.isLayoutRequested());
        // Laying the view out clears the pending request, so an equal insets object passed
        // afterwards must not request layout again.
        view.layout(0, 0, 10, 10);
        holder.e(view, new WindowInsetsCompat(1, 2, 3, 4));
        assertFalse(view.isLayoutRequested());
    }

    @Test
    public void collapsingToolbarStoresInsetsOnlyWhenFittingAndConsumes() {
        CollapsingToolbarLayout view = new CollapsingToolbarLayout(ctx);
        TaggedHolder holder = new TaggedHolder(view, 0);
        // Before fitsSystemWindows is set, C stays null. After it is set, C holds the very insets
        // object passed in.
        assertFalse(holder.e(view, insets).j());
        assertNull(view.C);
        view.setFitsSystemWindows(true);
        holder.e(view, insets);
        assertSame(insets, view.C);
    }

    @Test
    public void breadcrumbLoggedAtRelativeTimeOnceHandlerRegistered() throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // The log starts five seconds in the past, so an entry's relative time should be at least
        // 5000 ms.
        Logger log = new Logger(System.currentTimeMillis() - 5000, new Workers(worker));
        TaggedHolder holder = new TaggedHolder(0, false);
        Bundle params = new Bundle();
        params.putString("screen", "main");
        // This event is sent before any handler is registered, so it must not appear in the log.
        holder.onEvent(params, "early");
        holder.registerHandler(new BreadcrumbHandler(log));
        holder.onEvent(params, "open");
        // The executor has one thread, so waiting on an empty task lets any log write queued
        // before it finish first.
        worker.submit(() -> { }).get();
        worker.shutdown();
        assertEquals(1, log.entries.size());
        String[] entry = log.entries.get(0).split(" ", 2);
        // The entry is the relative time, a space, then a $A$: prefix followed by the event as
        // JSON.
        assertEquals("$A$:{\"name\":\"open\",\"parameters\":{\"screen\":\"main\"}}", entry[1]);
        long time = Long.parseLong(entry[0]);
        // The upper bound of 60 s leaves room for slow test runs while still catching an absolute
        // timestamp.
        assertTrue(time >= 5000 && time < 60000);
    }

    @Test
    public void crashEventForwardedWithMark() {
        Connector connector = new Connector();
        Bundle event = new Bundle();
        event.putString("fatal", "1");
        // The event bundle itself, not a copy, is logged, and it gains a long _r of 1.
        new TaggedHolder(new ConnectorBridge(connector), 0).onCrashEvent(event);
        Object[] logged = connector.events.get(0);
        assertEquals(Arrays.asList("clx", "_ae", event), Arrays.asList(logged));
        assertEquals(1L, event.getLong("_r"));
    }

    @Test
    public void blockedEventAndReservedKeyAreNotForwarded() {
        Connector connector = new Connector();
        TaggedHolder holder = new TaggedHolder(new ConnectorBridge(connector), 0);
        Bundle reserved = new Bundle();
        reserved.putString("_o", "app");
        // A bundle carrying _o is not forwarded and stays without _r.
        holder.onCrashEvent(reserved);
        // Adding _ae to the static blocked set drops the event. The finally block removes it so
        // later tests see the set as before.
        EventRules.blockedEvents.add("_ae");
        try {
            holder.onCrashEvent(new Bundle());
        } finally {
            EventRules.blockedEvents.remove("_ae");
        }
        assertTrue(connector.events.isEmpty());
        assertFalse(reserved.containsKey("_r"));
    }

    @Test
    public void transportComponentWiredFromContext() {
        // With tag 0, the component is built from the Context, while tag 5 with a boolean throws
        // IllegalStateException instead.
        TransportComponent c = new TaggedHolder(ctx, 0).buildComponent();
        assertSame(ctx, c.contextProvider.instance);
        // Providers are CachingProvider wrappers, so source exposes what each one wraps: the
        // executor module singleton, a PairFactory whose first is the store factory, and an a_2 of
        // kind 4.
        assertSame(ExecutorModule.INSTANCE, c.executorProvider.source);
        assertEquals(2, c.storeFactory.kind);
        PairFactory store = (PairFactory) c.storeProvider.source;
        assertSame(c.storeFactory, store.first);
        assertEquals(4, ((a_2) c.runtimeProvider.source).kind);
        assertThrows(IllegalStateException.class, () -> new TaggedHolder(5, false).buildComponent());
    }

    @Test
    public void payloadReaderByStreamType() {
        // With tag 6, createPayloadReader picks a reader by the stream type number.
        TaggedHolder holder = new TaggedHolder(6);
        a_2 info = new a_2(0);
        info.d_3 = "eng";
        // info.d_3 carries the language string that the audio readers keep.
        assertEquals("eng", ((MpegAudioReader) ((PesReader) holder.createPayloadReader(3, info)).reader).language);
        assertEquals(1, ((DolbyAudioReader) ((PesReader) holder.createPayloadReader(172, info)).reader).kind);
        H264Reader h264 = (H264Reader) ((PesReader) holder.createPayloadReader(27, info)).reader;
        assertEquals(0, h264.captions.type);
        // Stream type 27 gives an H264Reader whose captions use type 0 with the shared empty
        // format list.
        assertSame(ArraySeq.EMPTY, h264.captions.formats);
        assertEquals("application/x-scte35", ((SectionReader) holder.createPayloadReader(134, info)).format.args[0]);
        // An unhandled stream type, 99 here, gives null instead of throwing.
        assertNull(holder.createPayloadReader(99, info));
    }

    @Test
    public void streamType2SkipsMetadataStringBut128ReadsIt() {
        TaggedHolder holder = new TaggedHolder(6);
        a_2 info = new a_2(0);
        // Stream type 2 ignores an Integer in d_3, but type 128 casts it to String, hence the
        // ClassCastException.
        info.d_3 = 7;
        H262Reader h262 = (H262Reader) ((PesReader) holder.createPayloadReader(2, info)).reader;
        assertEquals(1, h262.captions.type);
        assertThrows(ClassCastException.class, () -> holder.createPayloadReader(128, info));
        info.d_3 = "eng";
        assertTrue(((PesReader) holder.createPayloadReader(128, info)).reader instanceof H262Reader);
    }

    @Test
    public void captionDescriptorGives608And708Formats() {
        a_2 info = new a_2(0);
        info.f = new byte[] {(byte) 134, 13, 0x02, 'e', 'n', 'g', 0x00, 0, 0, 's', 'p', 'a', (byte) 0x85, 0x40, 0};
        // parseClosedCaptions reads caption services from info.f, and this one descriptor yields
        // two formats, in order.
        List<?> formats = new TaggedHolder(6).parseClosedCaptions(info);
        MediaFormat cea608 = (MediaFormat) formats.get(0);
        MediaFormat cea708 = (MediaFormat) formats.get(1);
        assertEquals(Arrays.asList("application/cea-608", "eng", 1), Arrays.asList(cea608.sampleMimeType, cea608.language, cea608.accessibilityChannel));
        // The 608 format gets no initialization data at all, while the 708 format gets a one-entry
        // list.
        assertNull(cea608.initializationData);
        assertEquals(Arrays.asList("application/cea-708", "spa", 5), Arrays.asList(cea708.sampleMimeType, cea708.language, cea708.accessibilityChannel));
        assertArrayEquals(new byte[] {1}, cea708.initializationData.get(0));
    }

    @Test
    public void laterDescriptorReplacesEarlierAndOtherTagsAreSkipped() {
        a_2 info = new a_2(0);
        info.f = new byte[] {(byte) 134, 7, 0x01, 'f', 'r', 'a', 0x00, 0, 0, 5, 2, 9, 9,
                (byte) 134, 7, 0x01, 'd', 'e', 'u', (byte) 0x86, 0x00, 0};
        // A descriptor with a different tag sits between two caption descriptors, and only formats
        // from the later caption descriptor are kept.
        List<?> formats = new TaggedHolder(6).parseClosedCaptions(info);
        assertEquals(1, formats.size());
        MediaFormat cea708 = (MediaFormat) formats.get(0);
        assertEquals("deu", cea708.language);
        assertEquals(6, cea708.accessibilityChannel);
        assertArrayEquals(new byte[] {0}, cea708.initializationData.get(0));
    }

    /**
     * The fields are a String and a boxed Integer so that either can be null for the null-handling
     * test.
     */
    static final class Point {
        final String name;
        final Integer x;

        Point(String name, Integer x) {
            this.name = name;
            this.x = x;
        }
    }

    /**
     * Builds a JSON serializer that writes Point as an object, UUID as a string value and any
     * other unknown type as "?". The ignoreNulls flag decides whether null fields are written.
     */
    private static TaggedHolder json(boolean ignoreNulls) {
        Map<Class<?>, Encoder<?>> objects = Map.of(Point.class, (Encoder<Point>) (p, w) -> w.add("name", p.name).add("x", p.x));
        Map<Class<?>, Encoder<?>> values = Map.of(UUID.class, (Encoder<UUID>) (id, w) -> w.add(id.toString()));
        return new TaggedHolder(new EncoderConfig(objects, values, (o, w) -> w.add("?"), ignoreNulls), 0);
    }

    @Test
    public void serializesThroughEncoders() {
        // The list mixes an object encoder, a value encoder, a primitive array written directly, a
        // null element, and an unregistered type that falls back to "?".
        String out = json(true).serialize(Arrays.asList(new Point("a", 1), new UUID(0, 1), new int[] {1, 2}, null, new Object()));
        // The null list element is still written as null even with ignoreNulls, which only drops
        // null fields.
        assertEquals("[{\"name\":\"a\",\"x\":1},\"00000000-0000-0000-0000-000000000001\",[1,2],null,\"?\"]", out);
    }

    @Test
    public void nullFieldsSkippedOnlyWhenIgnored() {
        assertEquals("{\"x\":2}", json(true).serialize(new Point(null, 2)));
        assertEquals("{\"name\":null,\"x\":2}", json(false).serialize(new Point(null, 2)));
    }

    @Test
    public void batchListAndCopyOnWriteTags() {
        BatchBuilder batch = new BatchBuilder();
        batch.instance.batchList.add("e1");
        assertEquals(List.of("e1"), new TaggedHolder(batch, 0).getBatchList());
        Tags built = new Tags(false);
        TagsBuilder builder = new TagsBuilder(built);
        TaggedHolder tags = new TaggedHolder(builder, 0);
        // Putting tags through the holder must leave built, a non-mutable Tags, with its empty
        // map. The new tags appear only through the holder.
        tags.putStringTag(null, "k", "v");
        tags.putStringTag(null, "k2", "v2");
        assertEquals(Map.of("k", "v", "k2", "v2"), tags.getStringTagsMap());
        assertTrue(built.stringTags.isEmpty());
    }

    @Test
    public void optionFlagsOnlyAddAndKeysAreLive() {
        TaggedHolder flags = new TaggedHolder(19);
        // setOption only adds flags: clearing 3 leaves it set, and clearing 5 adds nothing.
        flags.setOption(3, true);
        flags.setOption(3, false);
        flags.setOption(5, false);
        assertEquals(Set.of(3), flags.value);
        TaggedHolder keys = new TaggedHolder(2);
        // The key view is taken before "a" is added, yet it shows "a", so getKeys is live and not
        // a snapshot.
        Set<?> view = keys.getKeys();
        ((Set<Object>) keys.value).add("a");
        assertEquals(Set.of("a"), view);
    }

    @Test
    public void pangleAndTemplateClicksReachListener() {
        int[] clicks = {0};
        ADGListener listener = new ADGListener() {
            @Override
            public void onClickAd() {
                clicks[0]++;
            }
        };
        PangleMediation mediation = new PangleMediation();
        mediation.listener = listener;
        TaggedHolder pangle = new TaggedHolder(mediation, 0);
        // Shown and dismissed events don't count. Only the PangleMediation click and the ADG
        // onClickAd reach the listener, which gives 2.
        pangle.onAdShowed();
        pangle.onAdClicked();
        pangle.onAdDismissed();
        ADG adg = new ADG(ctx);
        adg.setAdListener(listener);
        new TaggedHolder(adg, 9).onClickAd();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void mediaViewReadyShowsAdAndClickClicksView() {
        ADGMediaView mediaView = new ADGMediaView(ctx);
        mediaView.player = new ADGMediaView.Player();
        boolean[] clicked = {false};
        mediaView.clickView = new View(ctx);
        mediaView.clickView.setOnClickListener(v -> clicked[0] = true);
        TaggedHolder holder = new TaggedHolder(mediaView, 0);
        // Ready-to-play shows the ad in this media view, and the click is passed on to clickView.
        holder.onReadyToPlayAd();
        holder.onClickAd();
        assertSame(mediaView, mediaView.player.shownIn);
        assertTrue(clicked[0]);
    }

    @Test
    public void audioAttributesCarryCapturePolicyAndSpatialization() {
        // The AudioAttrs values include a capture policy and a spatialization behavior, which the
        // built AudioAttributes must keep.
        AudioAttributes attrs = (AudioAttributes) new TaggedHolder(new AudioAttrs(AudioAttributes.CONTENT_TYPE_MUSIC, 0,
                AudioAttributes.USAGE_MEDIA, AudioAttributes.ALLOW_CAPTURE_BY_NONE,
                AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER)).value;
        assertEquals(AudioAttributes.USAGE_MEDIA, attrs.getUsage());
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_NONE, attrs.getAllowedCapturePolicy());
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER, attrs.getSpatializationBehavior());
    }

    @Test
    public void audioSinkErrorPostedToDispatcher() {
        List<Exception> errors = new ArrayList<>();
        EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()), errors::add);
        Exception error = new Exception("sink");
        new TaggedHolder(new AudioRenderer(dispatcher), 0).onAudioSinkError(error);
        // The error is posted to the main looper, so nothing arrives until the looper is idled.
        assertTrue(errors.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error), errors);
    }

    @Test
    public void uncaughtExceptionRecordedBeforeReturn() {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        CrashHandler handler = new CrashHandler(new Workers(worker));
        RuntimeException boom = new RuntimeException("boom");
        CrashSettings settings = new CrashSettings();
        // The report is read right after the call without waiting on the worker, so it must be
        // recorded before handleUncaughtException returns.
        new TaggedHolder(handler, 0).handleUncaughtException(settings, Thread.currentThread(), boom);
        worker.shutdown();
        CrashTask report = handler.reports.get(0);
        assertSame(boom, report.error);
        assertSame(settings, report.settings);
        assertEquals(Thread.currentThread().getName(), report.threadName);
    }

    @Test
    public void fileChannelFromDescriptorAndNonFileRefused() throws Exception {
        File file = File.createTempFile("upload", ".bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // A regular file of three bytes gives a channel whose size is 3.
        assertEquals(3, new TaggedHolder(fd, 0).a().size());
        boolean[] closed = {false};
        // A descriptor whose stat size is -1 is not a regular file, and it must be both refused
        // and closed.
        ParcelFileDescriptor notFile = new ParcelFileDescriptor(fd) {
            @Override
            public long getStatSize() {
                return -1;
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        assertThrows(IllegalArgumentException.class, () -> new TaggedHolder(notFile, 0).a());
        assertTrue(closed[0]);
    }

    @Test
    public void displayListenerToldOfDefaultDisplay() {
        Display[] told = {null};
        // register tells the listener about the default display before it returns.
        new TaggedHolder(ctx.getSystemService(WindowManager.class), 0).register(d -> told[0] = d);
        assertEquals(Display.DEFAULT_DISPLAY, told[0].getDisplayId());
    }
}
