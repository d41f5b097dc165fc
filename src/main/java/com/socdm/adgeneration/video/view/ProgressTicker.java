/*
 * A background thread posts a DispatchTask with code 3 for a VastPlayer to a Handler roughly every
 * 100 ms while running. The player is held through a weak reference, so once it is collected the
 * loop stops and clears its thread.
 */
package com.socdm.adgeneration.video.view;

import android.os.Handler;
import android.os.Looper;

import com.socdm.d.adgeneration.DispatchTask;

import java.lang.ref.WeakReference;

// Posts a tick to the player every 100 ms while running
public final class ProgressTicker implements Runnable {
    public final WeakReference<VastPlayer> playerRef;
    public Thread thread;
    public Handler handler;
    public boolean running;

    public ProgressTicker(final VastPlayer vastPlayer) {
        this.thread = null;
        this.handler = null;
        this.running = false;
        this.playerRef = new WeakReference<>(vastPlayer);
    }

    public void start() {
        if (this.thread == null) {
            this.thread = new Thread(this);
        }
        if (this.handler == null) {
            // The handler binds to the calling thread's looper, so start must be called on a
            // thread that has a Looper.
            this.handler = new Handler(Looper.myLooper());
        }
        try {
            this.running = true;
            this.thread.start();
        }
        catch (final IllegalThreadStateException ex) {}
    }

    @Override
    public void run() {
        while (this.running) {
            final VastPlayer vastPlayer = this.playerRef.get();
            if (vastPlayer != null) {
                this.handler.post(new DispatchTask(vastPlayer, 3));
                try {
                    Thread.sleep(100L);
                }
                catch (final InterruptedException ex) {}
            }
            else {
                this.running = false;
                this.thread = null;
                return;
            }
        }
    }
}
