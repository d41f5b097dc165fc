/*
 * Checks information icons by sending synthetic touch events to them inside a Robolectric
 * activity, and by reading the intent the activity was asked to start to tell whether the URL was
 * opened. tap() sends a down and an up, then runs the main looper, so animation and layout settle
 * before the next check. opened() takes the next started intent off the shadow's queue, so each
 * check sees only intents started since the previous one.
 */
package com.socdm.adgeneration.video.view;

import static com.socdm.adgeneration.video.view.VideoPlaybackTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.socdm.d.adgeneration.nativead.ADGInformationIconView;
import com.socdm.d.adgeneration.nativead.icon.ADGAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The two information icon views; a first tap expands, the next opens the URL, 3 s collapse.
@RunWith(RobolectricTestRunner.class)
public class InfoIconTest {
    static final String URL = "https://example.com/optout";
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    void touch(View v, int action) {
        // Every event lands at (0, 0) with zero times, and only the action differs.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    // Idling lets the label animate and lay out, as it would before a next tap.
    void tap(View v) {
        touch(v, MotionEvent.ACTION_DOWN);
        touch(v, MotionEvent.ACTION_UP);
        idle(0);
    }

    Intent opened() {
        // Returns null when no activity has been started since the last call.
        return shadowOf(activity).getNextStartedActivity();
    }

    void assertOpened() {
        Intent intent = opened();
        assertEquals(URL, intent.getDataString());
        // The flags must be exactly FLAG_ACTIVITY_NEW_TASK, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void nativeIconExpandsOpensAndCollapses() {
        ADGInformationIconView icon = new ADGInformationIconView(activity, true);
        icon.setOnTouchListener(new InfoIconTouchListener(icon, URL, new ADGAnimation(0, 1, 300), null, 1));
        activity.setContentView(icon);
        // The first layout pass runs before the label is fetched, so its width starts at zero.
        idle(0);
        View label = ADGInformationIconView.getExpandView(icon);
        tap(icon);
        assertNull(opened());
        // Expanding gives the label a width and hides the icon image.
        assertTrue(label.getWidth() > 0);
        assertEquals(View.INVISIBLE, ADGInformationIconView.getIconView(icon).getVisibility());
        tap(icon);
        assertOpened();
        idle(3000);
        // Collapse after 3 s shrinks the label back to zero width and shows the image again.
        assertEquals(0, label.getWidth());
        assertEquals(View.VISIBLE, ADGInformationIconView.getIconView(icon).getVisibility());
        // After collapsing, a tap expands the icon again instead of opening the URL.
        tap(icon);
        assertNull(opened());
    }

    @Test
    public void nonExpandableNativeIconOpensAtOnce() {
        // Built with false and without an animation, the icon skips expansion, so a single tap
        // opens the URL.
        ADGInformationIconView icon = new ADGInformationIconView(activity, false);
        icon.setOnTouchListener(new InfoIconTouchListener(icon, URL, null, null, 1));
        tap(icon);
        assertOpened();
    }

    @Test
    public void vastIconOpensOnlyOnTheSecondTap() {
        VastInformationIconView icon = new VastInformationIconView(activity, URL);
        activity.setContentView(icon);
        tap(icon);
        assertNull(opened());
        assertTrue(VastInformationIconView.isExpanded(icon));
        touch(icon, MotionEvent.ACTION_DOWN);
        // The second tap opens only on ACTION_UP; a down alone starts nothing.
        assertNull(opened());
        touch(icon, MotionEvent.ACTION_UP);
        assertOpened();
        idle(3000);
        assertFalse(VastInformationIconView.isExpanded(icon));
    }
}
