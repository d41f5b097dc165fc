// Stand-in for Five's AdController (outside code, not available here): records what the movie player tells it
package com.elvovia.ad;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.movie.MoviePlayer;

import java.util.ArrayList;
import java.util.List;

public class AdController implements MoviePlayer.Listener {
    /** What the player told it, in order: event names, and each AdError. */
    public final List<Object> events = new ArrayList<>();

    public void onMovieReady() {
        events.add("ready");
    }

    public void onMovieComplete() {
        events.add("complete");
    }

    public void onMovieStall(MoviePlayer player) {
        events.add("stall");
    }

    public void onMoviePlay(MoviePlayer player) {
        events.add("play");
    }

    public void onMoviePause(MoviePlayer player) {
        events.add("pause");
    }

    public void onMovieError(AdError error) {
        events.add(error);
    }
}
