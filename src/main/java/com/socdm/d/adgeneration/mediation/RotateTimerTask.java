/*
 * Ticks the rotation interval: each run posts the rotate check (MediationTimeoutRunnable 0) on the
 * main looper. The listener is held weakly, so a collected listener ends the ticks.
 */
package com.socdm.d.adgeneration.mediation;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

public class RotateTimerTask extends TimerTask {
    public final WeakReference<ADGNativeInterfaceListener> listenerRef;

    public RotateTimerTask(ADGNativeInterfaceListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new MediationTimeoutRunnable(this, 0));
    }
}
