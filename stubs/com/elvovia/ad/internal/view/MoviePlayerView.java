// Stand-in for Five's MoviePlayerView (outside code, not available here): records what it is told to show
package com.elvovia.ad.internal.view;

import java.util.ArrayList;
import java.util.List;

public class MoviePlayerView {
    /** The states shown so far, in order. */
    public final List<String> shown = new ArrayList<>();

    public void showPlaying() {
        shown.add("playing");
    }

    public void showPrepared() {
        shown.add("prepared");
    }

    public void showPaused() {
        shown.add("paused");
    }

    public void showLoading() {
        shown.add("loading");
    }

    public void hideLoading() {
        shown.add("loaded");
    }

    public void showCompleted() {
        shown.add("completed");
    }
}
