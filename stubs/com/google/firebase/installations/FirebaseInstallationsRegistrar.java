// Stand-in for Firebase's FirebaseInstallationsRegistrar (outside code, not available here).
package com.google.firebase.installations;

import c2.t_2;

public class FirebaseInstallationsRegistrar {
    /** Builds the installations component over the container. */
    public static Object a(t_2 container) {
        return new FirebaseInstallations(container);
    }
}
