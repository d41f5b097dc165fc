/*
 * Runs one network mediation (the child) for the SDK: hands the child the SDK's listener and
 * container and starts it under a timeout (MediationTimeoutContext on a Timer).
 */
package com.socdm.d.adgeneration.mediation;

import android.view.ViewGroup;

import java.util.Timer;

public class ADGNativeInterface {
    private static final Timer TIMER = new Timer(true);
    private final ADGNativeInterfaceChild child;
    private boolean processing;

    public ADGNativeInterface(ADGNativeInterfaceChild child, ViewGroup layout, String adId,
                              ADGNativeInterfaceListener listener) {
        this.child = child;
        child.listener = listener;
        child.layout = layout;
        child.ct = layout.getContext();
        child.adId = adId;
    }

    // If the child is still processing after timeoutMs, it is stopped and the failure reported.
    public void startProcess(long timeoutMs) {
        processing = true;
        TIMER.schedule(new MediationTimeoutContext(this, child.listener), timeoutMs);
        child.startProcess();
    }

    // The SDK calls this once its listener has the child's result.
    public void finishProcess() {
        processing = false;
    }

    public boolean isProcessing() {
        return processing;
    }

    public static ADGNativeInterfaceChild getChild(ADGNativeInterface adgni) {
        return adgni.child;
    }
}
