/*
 * Checks, kind number by kind number, what MultiAdapter rebuilds from Bundles through fromBundle,
 * and also tests its apply, g and invoke entry points. The bundle helper writes alternating keys
 * and values with the put method that matches each value's class, so nested data can be built
 * inline. The tests cover nested reads, defaults for absent keys, rating kinds, negative clipping
 * bounds, cursor rows, factories by kind and one listener call.
 */
package app.ads.listeners;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.installations.FirebaseInstallations;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import n2.b1_2;
import n2.c1;
import n2.d1;
import n2.d2_2;
import n2.f2_2;
import n2.h2_2;
import n2.i2_2;
import n2.k2_2;
import n2.n1;
import n2.q0;
import n2.r0;
import n2.t1_2;
import n2.v0;
import n2.x0;
import n2.z0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaBundlesTest {
    private static n2.h_2 read(int kind, Bundle bundle) {
        return new MultiAdapter(kind).fromBundle(bundle);
    }

    /**
     * Pairs alternate key, then value. Any value the chain of checks does not match is cast to
     * CharSequence, so Strings go through putCharSequence.
     */
    private static Bundle bundle(Object... pairs) {
        Bundle bundle = new Bundle();
        for (int index = 0; index < pairs.length; index += 2) {
            String key = (String) pairs[index];
            Object value = pairs[index + 1];
            if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Float) bundle.putFloat(key, (Float) value);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof byte[]) bundle.putByteArray(key, (byte[]) value);
            else if (value instanceof boolean[]) bundle.putBooleanArray(key, (boolean[]) value);
            else if (value instanceof ArrayList) bundle.putParcelableArrayList(key, (ArrayList) value);
            else if (value instanceof Uri) bundle.putParcelable(key, (Uri) value);
            else bundle.putCharSequence(key, (CharSequence) value);
        }
        return bundle;
    }

    @Test
    public void restoresWrittenBundlesThroughTheirCreators() {
        byte[] art = {1, 2};
        Bundle item = bundle("0", "id", "1", bundle("0", 5000L, "4", 1.5f),
                "2", bundle("0", "Title", "a", art, "c", 3, "t", 2024, "8", bundle("0", 2, "1", 10, "2", 7f)),
                "3", bundle("0", 100L, "4", true),
                "4", bundle("0", Uri.parse("https://example.com"), "1", "query"));
        // Kind 26 reads the item under "1" into window.c, the true under "8" into m, and the 4
        // under "b" into n.
        i2_2 window = (i2_2) read(26, bundle("1", item, "8", true, "b", 4));
        b1_2 media = window.c;
        assertEquals("id", media.a);
        assertEquals(5000L, media.d.a);
        // No inner key set d.b, so it takes this default, which equals Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, media.d.b);
        assertEquals(1.5f, media.d.e, 0f);
        c1 meta = media.e.a;
        assertEquals("Title", meta.a.toString());
        assertArrayEquals(art, meta.j);
        // The result holds an equal but different array, so later changes to art cannot change
        // meta.j.
        assertNotSame(art, meta.j);
        assertEquals(asList(3, 2024), asList(meta.m, meta.k));
        assertEquals(asList(10, 7f), asList(((d2_2) meta.h).a, ((d2_2) meta.h).b));
        // media.b.b also had no key, but it reads as Long.MIN_VALUE, a different default from the
        // one for d.b.
        assertEquals(asList(100L, Long.MIN_VALUE, true), asList(media.b.a, media.b.b, media.b.e));
        assertEquals(asList(Uri.parse("https://example.com"), "query"), asList(media.f.a.d_3, media.f.a.e_3));
        assertSame(i2_2.t, window.a);
        assertEquals(asList(true, 4, null), asList(window.m, window.n, window.i));

        // A raw ArrayList reaches putParcelableArrayList in the helper, and the same art array
        // fills both "c_0" and "c_1".
        ArrayList formats = new ArrayList(asList(bundle("0", "f1", "f", 1280, "c_0", art, "c_1", art,
                "m", bundle("0", 1))));
        k2_2 info = (k2_2) read(0, bundle("0", bundle("0", formats, "1", "g"), "3", new boolean[] {true}));
        q0 format = info.a.b[0];
        // The two c_ entries give p a size of 2. The inner "m" bundle sets z.a to 1, while z.b
        // stays -1.
        assertEquals(asList("g", "f1", 1280, 2, 1, -1), asList(info.a.a, format.c, format.s, format.p.size(),
                format.z.a, format.z.b));
        assertEquals(1, info.c.length);
        assertTrue(info.d[0]);
    }

    @Test
    public void missingKeysGiveDefaults() {
        // Only "c_0" and "c_2" are present, yet p ends up with one entry, so "c_2" after the gap
        // at "c_1" is not read. Fields c and r fall back to the values of q0.I.
        q0 format = (q0) read(14, bundle("2", "ja", "c_0", new byte[0], "c_2", new byte[0]));
        assertEquals(asList("ja", q0.I.c, q0.I.r, 1, null), asList(format.e, format.c, format.r, format.p.size(),
                format.z));
        // An empty bundle yields "" for a, and the shared default objects, checked by identity,
        // for each nested part.
        b1_2 media = (b1_2) read(16, new Bundle());
        assertEquals("", media.a);
        assertSame(x0.h, media.d);
        assertSame(d1.I, media.e);
        assertSame(v0.i, media.b);
        assertSame(z0_2.e, media.f);
        c1 meta = ((d1) read(20, new Bundle())).a;
        assertEquals(asList(null, null, null), asList(meta.k, meta.m, meta.h));
        h2_2 period = (h2_2) read(25, new Bundle());
        assertEquals(asList(0, -9223372036854775807L, r3.b_2.h, false), asList(period.c, period.d, period.f,
                period.g));
        i2_2 window = (i2_2) read(26, new Bundle());
        assertEquals(asList(null, null, 0L), asList(window.c, window.i, window.j));
        // An empty bundle under "0" is enough to get defaults of "" and empty arrays, but leaving
        // "0" out entirely throws NullPointerException.
        k2_2 info = (k2_2) read(0, bundle("0", new Bundle()));
        assertEquals(asList("", 0, 0), asList(info.a.a, info.c.length, info.d.length));
        assertThrows(NullPointerException.class, () -> read(0, new Bundle()));
    }

    @Test
    public void ratingTagsAndMarkers() {
        assertEquals(-1f, ((n1) read(21, bundle("0", 1, "1", -1f))).a, 0f);
        assertEquals(0.5f, ((n1) read(22, bundle("0", 1, "1", 0.5f))).a, 0f);
        // Kind 23 with type 2 fills a with 5, a number written nowhere in the bundle, and fills b
        // from "2".
        d2_2 stars = (d2_2) read(23, bundle("0", 2, "2", -1f));
        assertEquals(asList(5, -1f), asList(stars.a, stars.b));
        // Kind 22 chooses the result class by the type under "0"; type 0 gives r0.
        r0 heart = (r0) read(22, bundle("0", 0, "1", true, "2", true));
        assertTrue(heart.a && heart.b);
        assertEquals(false, ((f2_2) read(24, bundle("0", 3))).a);
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
                () -> read(22, bundle("0", 7)));
        assertEquals("Unknown RatingType: 7", unknown.getMessage());
        // Type 1 is accepted under kinds 21 and 22 but refused under kind 15.
        assertThrows(IllegalArgumentException.class, () -> read(15, bundle("0", 1)));
    }

    @Test
    public void clippingRejectsNegativeBounds() {
        // Kind 17 rejects a negative value under either "0" or "1", while 7 under "1" is kept.
        assertThrows(IllegalArgumentException.class, () -> read(17, bundle("0", -5L)));
        assertThrows(IllegalArgumentException.class, () -> read(17, bundle("1", -2L)));
        assertEquals(7L, ((v0) read(17, bundle("1", 7L))).b);
    }

    @Test
    public void readsCursorRowsAndWrapsOtherValues() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "backend_name", "priority", "extras"});
        cursor.addRow(new Object[] {1, "cct", 2, "aGk="});
        cursor.addRow(new Object[] {2, "fl", 0, null});
        // With kind 1, apply turns the cursor rows into events, in row order.
        List events = (List) new MultiAdapter(1).apply(cursor);
        c2.j_2 first = (c2.j_2) events.get(0);
        assertEquals(asList("cct", "hi", z1.c_2.HIGHEST), asList(first.a, new String(first.b), first.c));
        // A null extras column gives null bytes, not an empty array.
        assertNull(((c2.j_2) events.get(1)).b);
        cursor.addRow(new Object[] {3, null, 0, null});
        // Rewinds to before the first row, so the next apply reads all three rows and reaches the
        // bad one.
        cursor.moveToPosition(-1);
        NullPointerException error = assertThrows(NullPointerException.class, () -> new MultiAdapter(1).apply(cursor));
        assertEquals("Null backendName", error.getMessage());
        e4.w clock = new e4.w();
        // With kind 0, apply wraps the object it is given, and the wrapper's a is that clock.
        assertSame(clock, ((o2.g) new MultiAdapter(0).apply(clock)).a);
    }

    @Test
    public void factoriesAndEventsByKind() {
        c2.t_2 container = new c2.t_2();
        assertSame(container, ((FirebaseInstallations) new MultiAdapter(3).g(container)).a);
        Object background = new MultiAdapter(5).g(container);
        assertTrue(background instanceof ScheduledExecutorService);
        // Kind 5 returns the same executor on each call, while kinds 6 and 7 each give a different
        // one.
        assertSame(background, new MultiAdapter(5).g(container));
        assertNotSame(background, new MultiAdapter(6).g(container));
        assertNotSame(background, new MultiAdapter(7).g(container));
        assertSame(k6.j_2.INSTANCE, new MultiAdapter(9).g(container));

        List<String> calls = new ArrayList<>();
        // A dynamic proxy records the name of every t1_2 method called on it.
        Object listener = Proxy.newProxyInstance(t1_2.class.getClassLoader(), new Class[] {t1_2.class},
                (proxy, method, args) -> calls.add(method.getName()));
        new MultiAdapter(12).invoke(listener);
        assertEquals(asList("onSeekProcessed"), calls);
        // Kind 28 expects a type the proxy does not implement, so the cast fails.
        assertThrows(ClassCastException.class, () -> new MultiAdapter(28).invoke(listener));
    }
}
