/*
 * Runs one of two timer-driven mediation checks, chosen by taskType, against the TimerTask it was
 * built with. In the rotate case it forwards the rotation tick to a weakly held listener. In the
 * timeout case it stops a fetch that is still processing and reports failure. In both cases the
 * TimerTask cancels itself once the objects it references are gone, so it stops firing for targets
 * that no longer exist.
 */
package com.socdm.d.adgeneration.mediation;

import com.socdm.d.adgeneration.utils.LogUtils;

import java.util.TimerTask;

public final class MediationTimeoutRunnable implements Runnable {
    // 0: rotate timer, anything else: mediation timeout
    public final int taskType;
    public final TimerTask task;

    public MediationTimeoutRunnable(TimerTask task, int taskType) {
        this.taskType = taskType;
        this.task = task;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                final RotateTimerTask rotateTask = (RotateTimerTask) task;
                final ADGNativeInterfaceListener listener = rotateTask.listenerRef.get();
                // A cleared weak reference means the listener is gone, so the task is cancelled to
                // stop further rotation ticks.
                if (listener == null) {
                    rotateTask.cancel();
                } else {
                    listener.onReachRotateTime();
                }
                return;
            }
            default: {
                LogUtils.d("Mediation timeout task is running.");
                final MediationTimeoutContext context = (MediationTimeoutContext) task;
                // Both references and both referents must be present; if any one is missing the
                // task cancels itself rather than act on partial state.
                if (context.adgniRef != null && context.adgniRef.get() != null &&
                        context.listenerRef != null && context.listenerRef.get() != null) {
                    final ADGNativeInterface inf = context.adgniRef.get();
                    final ADGNativeInterfaceListener listener = context.listenerRef.get();
                    // If the interface is no longer processing, the timeout does nothing: nothing
                    // is stopped and no failure is reported.
                    if (inf.isProcessing()) {
                        LogUtils.w("Mediation Error: timeout.");
                        final ADGNativeInterfaceChild child = ADGNativeInterface.getChild(inf);
                        if (child != null) {
                            child.stopProcess();
                        }

                        // Failure is reported even when there is no child to stop.
                        listener.onFailedToReceiveAd();
                    }
                } else {
                    LogUtils.d("Canceled mediation timeout task.");
                    context.cancel();
                }
                return;
            }
        }
    }
}
