package com.elvovia.ad.internal.movie;

/** Controls one ad movie; the SDK's AdController drives it and listens to it. */
public interface MoviePlayer {
    /** Receives the player's life-cycle events. */
    interface Listener {
    }

    void setVolume(boolean on);

    void prepare();

    void start();

    void pause();

    void rewind();

    int getCurrentPosition();

    void release();
}
