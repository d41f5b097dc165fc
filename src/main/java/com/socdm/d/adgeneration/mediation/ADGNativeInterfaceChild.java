/*
 * A network mediation driven by ADGNativeInterface, which hands in the SDK's listener, the
 * container (layout) that a banner or native view goes in, its context (ct) and the network's ad
 * id. The network reports to a proxy handler of this package, which calls listener.
 */
package com.socdm.d.adgeneration.mediation;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class ADGNativeInterfaceChild {
    public ADGNativeInterfaceListener listener;
    public ViewGroup layout;
    public Context ct;
    public String adId;

    // Loads the ad; an interstitial is shown once loaded.
    public abstract void startProcess();

    // Drops the network's ad, so its later callbacks are ignored.
    public abstract void stopProcess();

    // The network's callback object: a Proxy of its listener interface over handler.
    static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    // Where the network's callback type is a class, which a Proxy cannot implement, a subclass
    // passes each callback on to the handler this way, as a Proxy would.
    static void forward(InvocationHandler handler, Object callback, String name, Object... args) {
        for (Method method : callback.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                try {
                    handler.invoke(callback, method, args);
                } catch (Throwable t) {
                    throw new RuntimeException(t);
                }
                return;
            }
        }
    }
}
