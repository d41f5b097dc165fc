// Stand-in for Firebase's FirebaseInstallations (outside code, not available here): keeps its component container
package com.google.firebase.installations;

import c2.t_2;

public class FirebaseInstallations {
    public final t_2 a;

    public FirebaseInstallations(t_2 a) {
        this.a = a;
    }
}
