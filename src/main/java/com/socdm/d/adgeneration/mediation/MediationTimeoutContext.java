/*
 * The mediation timeout: when it runs it posts the timeout check (MediationTimeoutRunnable 1) on
 * the main looper. Interface and listener are held weakly.
 */
package com.socdm.d.adgeneration.mediation;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

public class MediationTimeoutContext extends TimerTask {
    public final WeakReference<ADGNativeInterface> adgniRef;
    public final WeakReference<ADGNativeInterfaceListener> listenerRef;

    public MediationTimeoutContext(ADGNativeInterface adgni, ADGNativeInterfaceListener listener) {
        adgniRef = new WeakReference<>(adgni);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new MediationTimeoutRunnable(this, 1));
    }
}
