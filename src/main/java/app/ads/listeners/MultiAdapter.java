/*
 * Implements several unrelated callback interfaces in one class, and the kind value fixed at
 * construction picks the branch each interface method runs. A kind that a method's switch does not
 * list runs that method's default branch, and accept, evaluate and onFailure ignore kind entirely.
 * The largest path, fromBundle, rebuilds media objects from an Android Bundle whose keys are field
 * numbers written in base 36. It reads each field with a fallback, feeds the values to a builder
 * or constructor, and decodes nested objects from sub-bundles, either inline or through a creator
 * held by the target type. The other methods turn a database Cursor into a list, hand out
 * executors from ExecutorsRegistrar, forward player events to a listener, or do nothing, and no
 * state is shared besides kind.
 */
package app.ads.listeners;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import c2.j_2;
import c2.t_2;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.t5_2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import e4.a0_2;
import e4.h_2;
import e4.w;

import j6.o;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import n2.a2_2;
import n2.b1_2;
import n2.c1;
import n2.d1;
import n2.d2_2;
import n2.f2_2;
import n2.g;
import n2.h2_2;
import n2.i2_2;
import n2.k2_2;
import n2.n1;
import n2.p0_2;
import n2.q0;
import n2.r0;
import n2.t0;
import n2.t1_2;
import n2.u0;
import n2.v0;
import n2.x0;
import n2.z0_2;

import y5.d0;
import y5.g0_2;
import y5.i0_2;
import y5.y0_2;

// One object serving many callback interfaces; kind selects the behaviour.
public final class MultiAdapter implements t5_2, j2.f, i7.a_2, j6.f, k3.a_2, OnFailureListener, x5.f, h_2, g {
    /**
     * Set once in the constructor and never changed, so every call on an instance takes the same
     * branch of a given method.
     */
    public final int kind;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    private final void ignore(i7.b_2 event) {
    }

    /**
     * Ignores kind and unboxes the value for Rewarded.a, so a null or a non-Integer value throws
     * before that call.
     */
    @Override
    public void accept(Object value) {
        Rewarded.a(((Integer) value).intValue());
    }

    /**
     * Kind 1 converts a cursor into a list of j_2 entries; every other kind takes the default
     * branch with value cast to w.
     */
    @Override
    public  Object apply(Object value) {
        switch (kind) {
            case 1:
                Cursor cursor = (Cursor) value;
                ArrayList arrayList = new ArrayList();
                // Reads rows until moveToNext returns false, so an empty cursor gives an empty
                // list. Columns are read by position: 1 is the backend name, 2 the integer
                // priority code and 3 the Base64 extras. The cursor is not closed here.
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(1);
                    if (backendName != null) {
                        z1.c_2 priority = m2.a_2.b(cursor.getInt(2));
                        String encodedExtras = cursor.getString(3);
                        // A null column stays null, and malformed text makes decode throw
                        // IllegalArgumentException.
                        byte[] extras = encodedExtras == null ? null : Base64.decode(encodedExtras, Base64.DEFAULT);
                        arrayList.add(new j_2(backendName, extras, priority));
                    } else {
                        // One row with a null backend name aborts the whole read, and entries
                        // already collected are discarded along with the exception.
                        throw new NullPointerException("Null backendName");
                    }
                }
                return arrayList;
            default:
                return new o2.g((w) value);
        }
    }

    /**
     * Kind 2 accepts any event and does nothing. Every other kind first calls event.get(), so a
     * null event or a null result throws NullPointerException; otherwise it always ends in
     * ClassCastException.
     */
    @Override
    public void b(i7.b_2 event) {
        switch (kind) {
            case 2:
                break;
            default:
                event.get().getClass();
                throw new ClassCastException();
        }
    }

    /**
     * Returns false for every argument and every kind.
     */
    @Override
    public boolean evaluate(int state, int rendererState, int i3, int rendererType, int i5) {
        return false;
    }

    /**
     * Every key is Integer.toString(n, 36), so field 10 is stored under "a", field 29 under "t"
     * and field 1000 under "rs"; whoever writes the bundle must use the same numbering. A missing
     * key falls back to the default given in that getter call.
     */
    @Override
    public n2.h_2 fromBundle(Bundle bundle) {
        // Only kind 17 can set this to true.
        boolean endPositionValid = false;
        switch (kind) {
            // Builds q0 through p0_2 and takes each absent string, int, long or float from the
            // matching field of q0.I. An empty bundle therefore yields those defaults, apart from
            // the fields read with no fallback.
            case 14:
                x0 liveSettings;
                p0_2 formatBuilder = new p0_2();
                if (bundle != null) {
                    // Installs the loader of e4.a_2 before any getParcelable call, so the Metadata
                    // at key 8 and the DrmInitData at key 13 resolve their classes through it.
                    ClassLoader classLoader = e4.a_2.class.getClassLoader();
                    int i = a0_2.a;
                    bundle.setClassLoader(classLoader);
                }
                // The null check keeps the q0.I value both when the key is missing and when it
                // maps to a null string; the same pattern repeats for keys 1, 2, 7, 9 and 10.
                String string = bundle.getString(Integer.toString(0, 36));
                String str2 = q0.I.c;
                if (string != null) {
                    str2 = string;
                }
                formatBuilder.a = str2;
                string = bundle.getString(Integer.toString(1, 36));
                str2 = q0.I.d;
                if (string != null) {
                    str2 = string;
                }
                formatBuilder.b = str2;
                string = bundle.getString(Integer.toString(2, 36));
                str2 = q0.I.e;
                if (string != null) {
                    str2 = string;
                }
                formatBuilder.c = str2;
                formatBuilder.d = bundle.getInt(Integer.toString(3, 36), q0.I.f);
                formatBuilder.e = bundle.getInt(Integer.toString(4, 36), q0.I.g);
                formatBuilder.f = bundle.getInt(Integer.toString(5, 36), q0.I.h);
                formatBuilder.g = bundle.getInt(Integer.toString(6, 36), q0.I.i);
                string = bundle.getString(Integer.toString(7, 36));
                str2 = q0.I.k;
                if (string != null) {
                    str2 = string;
                }
                formatBuilder.h = str2;
                Metadata parcelable = (Metadata) bundle.getParcelable(Integer.toString(8, 36));
                Metadata metadata = q0.I.l;
                if (parcelable != null) {
                    metadata = parcelable;
                }
                formatBuilder.i = metadata;
                string = bundle.getString(Integer.toString(9, 36));
                str2 = q0.I.m;
                if (string != null) {
                    str2 = string;
                }
                formatBuilder.j = str2;
                string = bundle.getString(Integer.toString(10, 36));
                str2 = q0.I.n;
                if (string != null) {
                    str2 = string;
                }
                formatBuilder.k = str2;
                formatBuilder.l = bundle.getInt(Integer.toString(11, 36), q0.I.o);
                ArrayList arrayList = new ArrayList();
                int index = 0;
                // Initialization data is stored as separate byte arrays under "c_0", "c_1" and so
                // on, since 12 in base 36 is "c" and index 10 gives "c_a". The loop stops at the
                // first missing index, so a gap drops every later entry and no key gives an empty
                // list.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(Integer.toString(12, 36) + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        break;
                    }
                    arrayList.add(byteArray);
                    index++;
                }
                formatBuilder.m = arrayList;
                // Unlike the fields around it, DrmInitData has no q0.I fallback and is null when
                // key 13 ("d") is absent.
                formatBuilder.n = (DrmInitData) bundle.getParcelable(Integer.toString(13, 36));
                formatBuilder.o = bundle.getLong(Integer.toString(14, 36), q0.I.r);
                formatBuilder.p = bundle.getInt(Integer.toString(15, 36), q0.I.s);
                formatBuilder.q = bundle.getInt(Integer.toString(16, 36), q0.I.t);
                formatBuilder.r = bundle.getFloat(Integer.toString(17, 36), q0.I.u);
                formatBuilder.s = bundle.getInt(Integer.toString(18, 36), q0.I.v);
                formatBuilder.t = bundle.getFloat(Integer.toString(19, 36), q0.I.w);
                // Key 20 ("k") also has no q0.I fallback, so an absent key leaves a null byte
                // array.
                formatBuilder.u = bundle.getByteArray(Integer.toString(20, 36));
                formatBuilder.v = bundle.getInt(Integer.toString(21, 36), q0.I.y);
                Bundle bundle2 = bundle.getBundle(Integer.toString(22, 36));
                // f4.b_2 is built only when sub-bundle 22 ("m") exists, with its three ints
                // defaulting to -1 and its byte array to null. Otherwise formatBuilder.w is left
                // as p0_2 set it.
                if (bundle2 != null) {
                    formatBuilder.w = new f4.b_2(bundle2.getInt(Integer.toString(0, 36), -1), bundle2.getInt(Integer.toString(1, 36), -1), bundle2.getInt(Integer.toString(2, 36), -1), bundle2.getByteArray(Integer.toString(3, 36)));
                }
                formatBuilder.x = bundle.getInt(Integer.toString(23, 36), q0.I.A);
                formatBuilder.y = bundle.getInt(Integer.toString(24, 36), q0.I.B);
                formatBuilder.z = bundle.getInt(Integer.toString(25, 36), q0.I.C);
                formatBuilder.A = bundle.getInt(Integer.toString(26, 36), q0.I.D);
                formatBuilder.B = bundle.getInt(Integer.toString(27, 36), q0.I.E);
                formatBuilder.C = bundle.getInt(Integer.toString(28, 36), q0.I.F);
                formatBuilder.D = bundle.getInt(Integer.toString(29, 36), q0.I.G);
                return new q0(formatBuilder);
            // A missing key 0 reads as -1, so the value passed to e4.a_2.f is false unless tag 0
            // was stored. Key 2 is read only when the flag at key 1 is true; otherwise the
            // no-argument r0 is built.
            case 15:
                e4.a_2.f(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                    return new r0(bundle.getBoolean(Integer.toString(2, 36), false));
                }
                return new r0();
            // Assembles b1_2 from an id and four optional sub-bundles. Each sub-bundle is replaced
            // by a static default object when absent, and the third constructor argument is always
            // null.
            case 16:
                String mediaId = bundle.getString(Integer.toString(0, 36), "");
                mediaId.getClass();
                v0 clippingConfig;
                Bundle bundle3 = bundle.getBundle(Integer.toString(1, 36));
                if (bundle3 == null) {
                    liveSettings = x0.h;
                } else {
                    // Decodes the same five fields as kind 18 inline rather than through a
                    // creator, so the defaults must stay in step with that branch.
                    liveSettings = new x0(bundle3.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle3.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle3.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle3.getFloat(Integer.toString(3, 36), -Float.MAX_VALUE), bundle3.getFloat(Integer.toString(4, 36), -Float.MAX_VALUE));
                }
                d1 mediaMeta;
                Bundle bundle4 = bundle.getBundle(Integer.toString(2, 36));
                if (bundle4 == null) {
                    mediaMeta = d1.I;
                } else {
                    // The nested objects are delegated to the creators held in d1.J, u0.h and
                    // z0_2.f, and each sub-bundle uses its own key numbering starting from 0.
                    mediaMeta = (d1) d1.J.fromBundle(bundle4);
                }
                Bundle bundle5 = bundle.getBundle(Integer.toString(3, 36));
                if (bundle5 == null) {
                    clippingConfig = v0.i;
                } else {
                    clippingConfig = (v0) u0.h.fromBundle(bundle5);
                }
                z0_2 requestInfo;
                Bundle bundle6 = bundle.getBundle(Integer.toString(4, 36));
                if (bundle6 == null) {
                    requestInfo = z0_2.e;
                } else {
                    requestInfo = (z0_2) z0_2.f.fromBundle(bundle6);
                }
                return new b1_2(mediaId, clippingConfig, null, liveSettings, mediaMeta, requestInfo);
            // Start defaults to 0 and must be non-negative. End defaults to Long.MIN_VALUE, and
            // that value is accepted alongside any value of 0 or more. For example, a stored end
            // of -5 gives false to e4.a_2.f, while a missing end gives true.
            case 17:
                t0 builder = new t0();
                long startPositionMs = bundle.getLong(Integer.toString(0, 36), 0);
                e4.a_2.f(startPositionMs >= 0);
                builder.a = startPositionMs;
                long endPositionMs = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
                if (endPositionMs == Long.MIN_VALUE || endPositionMs >= 0) {
                    endPositionValid = true;
                }
                e4.a_2.f(endPositionValid);
                builder.b = endPositionMs;
                builder.c = bundle.getBoolean(Integer.toString(2, 36), false);
                builder.d = bundle.getBoolean(Integer.toString(3, 36), false);
                builder.e = bundle.getBoolean(Integer.toString(4, 36), false);
                return new v0(builder);
            // When keys 0 to 4 are missing, the three longs default to -9223372036854775807 (one
            // above Long.MIN_VALUE) and the two floats to -Float.MAX_VALUE.
            case 18:
                return new x0(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle.getFloat(Integer.toString(3, 36), -Float.MAX_VALUE), bundle.getFloat(Integer.toString(4, 36), -Float.MAX_VALUE));
            // Fills com.fyber.a_2 with a Uri, a string and a nested bundle, each null when absent,
            // and then builds z0_2 from that builder.
            case 19:
                com.fyber.a_2 requestBuilder = new com.fyber.a_2(10);
                requestBuilder.d_3 = (Uri) bundle.getParcelable(Integer.toString(0, 36));
                requestBuilder.e_3 = bundle.getString(Integer.toString(1, 36));
                requestBuilder.f = bundle.getBundle(Integer.toString(2, 36));
                return new z0_2(requestBuilder);
            // Text fields are copied as CharSequence and are null for missing keys. Numeric and
            // boolean fields are set only when containsKey is true, so absent ones keep c1's
            // initial values instead of being read as 0 or false.
            case 20:
                c1 metadataBuilder = new c1();
                metadataBuilder.a = bundle.getCharSequence(Integer.toString(0, 36));
                metadataBuilder.b = bundle.getCharSequence(Integer.toString(1, 36));
                metadataBuilder.c = bundle.getCharSequence(Integer.toString(2, 36));
                metadataBuilder.d = bundle.getCharSequence(Integer.toString(3, 36));
                metadataBuilder.e = bundle.getCharSequence(Integer.toString(4, 36));
                metadataBuilder.f = bundle.getCharSequence(Integer.toString(5, 36));
                metadataBuilder.g = bundle.getCharSequence(Integer.toString(6, 36));
                // The artwork bytes are cloned, so later writes to the bundle's array do not reach
                // the built object. The type at key 29 ("t") is boxed, so its absence stays null
                // rather than 0.
                byte[] artworkData = bundle.getByteArray(Integer.toString(10, 36));
                Integer artworkDataType = bundle.containsKey(Integer.toString(29, 36)) ? Integer.valueOf(bundle.getInt(Integer.toString(29, 36))) : null;
                metadataBuilder.j = artworkData == null ? null : artworkData.clone();
                metadataBuilder.k = artworkDataType;
                metadataBuilder.l = (Uri) bundle.getParcelable(Integer.toString(11, 36));
                metadataBuilder.w = bundle.getCharSequence(Integer.toString(22, 36));
                metadataBuilder.x = bundle.getCharSequence(Integer.toString(23, 36));
                metadataBuilder.y = bundle.getCharSequence(Integer.toString(24, 36));
                metadataBuilder.B = bundle.getCharSequence(Integer.toString(27, 36));
                metadataBuilder.C = bundle.getCharSequence(Integer.toString(28, 36));
                metadataBuilder.D = bundle.getCharSequence(Integer.toString(30, 36));
                // Key 1000 ("rs") holds a nested bundle, which is stored by reference without
                // copying.
                metadataBuilder.E = bundle.getBundle(Integer.toString(1000, 36));
                // Sub-bundles 8 and 9 both decode through a2_2.c; a key that is present but maps
                // to a null bundle is skipped.
                if (bundle.containsKey(Integer.toString(8, 36))) {
                    Bundle bundle7 = bundle.getBundle(Integer.toString(8, 36));
                    if (bundle7 != null) {
                        metadataBuilder.h = (a2_2) a2_2.c.fromBundle(bundle7);
                    }
                }
                if (bundle.containsKey(Integer.toString(9, 36))) {
                    Bundle bundle8 = bundle.getBundle(Integer.toString(9, 36));
                    if (bundle8 != null) {
                        metadataBuilder.i = (a2_2) a2_2.c.fromBundle(bundle8);
                    }
                }
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    metadataBuilder.m = bundle.getInt(Integer.toString(12, 36));
                }
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    metadataBuilder.n = bundle.getInt(Integer.toString(13, 36));
                }
                if (bundle.containsKey(Integer.toString(14, 36))) {
                    metadataBuilder.o = bundle.getInt(Integer.toString(14, 36));
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    metadataBuilder.p = bundle.getBoolean(Integer.toString(15, 36));
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    metadataBuilder.q = bundle.getInt(Integer.toString(16, 36));
                }
                if (bundle.containsKey(Integer.toString(17, 36))) {
                    metadataBuilder.r = bundle.getInt(Integer.toString(17, 36));
                }
                if (bundle.containsKey(Integer.toString(18, 36))) {
                    metadataBuilder.s = bundle.getInt(Integer.toString(18, 36));
                }
                if (bundle.containsKey(Integer.toString(19, 36))) {
                    metadataBuilder.t = bundle.getInt(Integer.toString(19, 36));
                }
                if (bundle.containsKey(Integer.toString(20, 36))) {
                    metadataBuilder.u = bundle.getInt(Integer.toString(20, 36));
                }
                if (bundle.containsKey(Integer.toString(21, 36))) {
                    metadataBuilder.v = bundle.getInt(Integer.toString(21, 36));
                }
                if (bundle.containsKey(Integer.toString(25, 36))) {
                    metadataBuilder.z = bundle.getInt(Integer.toString(25, 36));
                }
                if (bundle.containsKey(Integer.toString(26, 36))) {
                    metadataBuilder.A = bundle.getInt(Integer.toString(26, 36));
                }
                return new d1(metadataBuilder);
            // The tag at key 0 is compared with 1. A missing percent reads as -1.0, so it builds
            // the no-argument n1, and so does an explicitly stored -1.0.
            case 21:
                e4.a_2.f(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float percent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                if (percent == -1.0f) {
                    return new n1();
                }
                return new n1(percent);
            // Dispatches on the tag at key 0 to the same decoding that kinds 15, 21, 23 and 24 do
            // for tags 0 to 3. Because the tag was just matched, the repeated comparison passed to
            // e4.a_2.f is always true here. Any other tag throws IllegalArgumentException,
            // including -1 from a missing key.
            case 22:
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                if (ratingType == 0) {
                    e4.a_2.f(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                    if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                        return new r0(bundle.getBoolean(Integer.toString(2, 36), false));
                    }
                    return new r0();
                } else if (ratingType == 1) {
                    e4.a_2.f(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                    float ratingPercent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                    if (ratingPercent == -1.0f) {
                        return new n1();
                    }
                    return new n1(ratingPercent);
                } else if (ratingType == 2) {
                    e4.a_2.f(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                    // The star count defaults to 5. A missing rating reads as -1.0 and builds d2_2
                    // with only the star count.
                    int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
                    float starRating = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                    if (starRating == -1.0f) {
                        return new d2_2(maxStars);
                    }
                    return new d2_2(maxStars, starRating);
                } else if (ratingType == 3) {
                    e4.a_2.f(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                    if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                        return new f2_2(bundle.getBoolean(Integer.toString(2, 36), false));
                    }
                    return new f2_2();
                } else {
                    throw new IllegalArgumentException(androidx.activity.a_2.g(ratingType, "Unknown RatingType: "));
                }
            // Matches tag 2 in kind 22: the star count defaults to 5, and a rating of -1.0 selects
            // the one-argument constructor.
            case 23:
                e4.a_2.f(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
                float starRating = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                if (starRating == -1.0f) {
                    return new d2_2(maxStars);
                }
                return new d2_2(maxStars, starRating);
            // Matches tag 3 in kind 22: key 2 is read only when the flag at key 1 is set.
            case 24:
                e4.a_2.f(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                    return new f2_2(bundle.getBoolean(Integer.toString(2, 36), false));
                }
                return new f2_2();
            // Fills a fresh h2_2 through g and passes null for its first two arguments. Key 3 uses
            // getBoolean without a fallback, which gives false when absent, and the ad state falls
            // back to r3.b_2.h.
            case 25:
                int windowIndex = bundle.getInt(Integer.toString(0, 36), 0);
                long durationUs = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Integer.toString(2, 36), 0);
                boolean isPlaceholder = bundle.getBoolean(Integer.toString(3, 36));
                Bundle bundle9 = bundle.getBundle(Integer.toString(4, 36));
                r3.b_2 adState = r3.b_2.h;
                if (bundle9 != null) {
                    adState = (r3.b_2) r3.b_2.j.fromBundle(bundle9);
                }
                h2_2 periodInfo = new h2_2();
                periodInfo.g(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
                return periodInfo;
            // Rebuilds i2_2. Unlike kind 16, the media item and the five-field settings are left
            // null, not defaulted, when their sub-bundles are absent.
            case 26:
                Bundle bundle10 = bundle.getBundle(Integer.toString(1, 36));
                b1_2 mediaItem2 = null;
                if (bundle10 != null) {
                    mediaItem2 = (b1_2) b1_2.i.fromBundle(bundle10);
                }
                long presentationStartTimeMs = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(Integer.toString(5, 36), false);
                boolean isDynamic = bundle.getBoolean(Integer.toString(6, 36), false);
                Bundle bundle11 = bundle.getBundle(Integer.toString(7, 36));
                x0 liveSettings2 = null;
                if (bundle11 != null) {
                    liveSettings2 = new x0(bundle11.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle11.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle11.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle11.getFloat(Integer.toString(3, 36), -Float.MAX_VALUE), bundle11.getFloat(Integer.toString(4, 36), -Float.MAX_VALUE));
                }
                boolean windowIsPlaceholder = bundle.getBoolean(Integer.toString(8, 36), false);
                long defaultPositionUs = bundle.getLong(Integer.toString(9, 36), 0);
                long windowDurationUs = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(Integer.toString(11, 36), 0);
                int lastPeriodIndex = bundle.getInt(Integer.toString(12, 36), 0);
                long positionInFirstPeriodUs = bundle.getLong(Integer.toString(13, 36), 0);
                i2_2 timelineWindow = new i2_2();
                // Every decoded window gets i2_2.t as its first argument. The placeholder flag is
                // not passed to b, so it is assigned on the next line.
                timelineWindow.b(i2_2.t, mediaItem2, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveSettings2, defaultPositionUs, windowDurationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                timelineWindow.m = windowIsPlaceholder;
                return timelineWindow;
            // Handles every kind not listed above and builds k2_2. The nested bundle at key 0 is
            // required, and the getClass call makes its absence throw NullPointerException.
            default:
                Bundle bundle12 = bundle.getBundle(Integer.toString(0, 36));
                bundle12.getClass();
                ArrayList parcelableArrayList = bundle12.getParcelableArrayList(Integer.toString(0, 36));
                d0 formats;
                // An absent format list gives y0_2.g; otherwise the list and the creator q0.J are
                // passed to e4.a_2.s.
                if (parcelableArrayList == null) {
                    g0_2 emptyList = i0_2.d;
                    formats = y0_2.g;
                } else {
                    formats = e4.a_2.s(q0.J, parcelableArrayList);
                }
                q3.y0_2 trackGroup = new q3.y0_2(bundle12.getString(Integer.toString(1, 36), ""), (q0[]) formats.toArray(new q0[0]));
                // Arrays missing from keys 1 and 3 are replaced by zero-filled and all-false
                // arrays sized by the group's c field; for example, a group of 3 gives {0,0,0}.
                // Key 2 is never read.
                int length = trackGroup.c;
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                if (intArray == null) {
                    intArray = new int[length];
                }
                boolean[] booleanArray = bundle.getBooleanArray(Integer.toString(3, 36));
                if (booleanArray == null) {
                    booleanArray = new boolean[length];
                }
                return new k2_2(trackGroup, bundle.getBoolean(Integer.toString(4, 36), false), intArray, booleanArray);
        }
    }

    /**
     * Kind 3 passes the container to FirebaseInstallationsRegistrar. Kinds 5, 6 and 7 each cast
     * the get() result of a different ExecutorsRegistrar field. Every other kind ignores the
     * container and returns k6.j_2.INSTANCE.
     */
    @Override
    public  Object g(t_2 container) {
        switch (kind) {
            case 3:
                return FirebaseInstallationsRegistrar.a(container);
            case 5:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 6:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 7:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                o executorHolder = ExecutorsRegistrar.a;
                return k6.j_2.INSTANCE;
        }
    }

    @Override
    public void invoke(Object listener) {
        // Kind 12 reports a seek, 13 a first rendered frame. Other kinds only dereference listener,
        // so a null listener throws NullPointerException.
        switch (kind) {
            case 12:
                ((t1_2) listener).onSeekProcessed();
                return;
            case 13:
                ((t1_2) listener).onRenderedFirstFrame();
                return;
            // Kind 28 behaves exactly like the default branch: it only casts the listener to
            // o2.b_2, so a listener of another type throws ClassCastException.
            case 28:
                ((o2.b_2) listener).getClass();
                return;
            default:
                ((o2.b_2) listener).getClass();
                return;
        }
    }

    /**
     * Every failure is swallowed for all kinds, with nothing logged or rethrown.
     */
    @Override
    public void onFailure(Exception exception) {
    }
}
