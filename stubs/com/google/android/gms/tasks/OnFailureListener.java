// Stand-in for Play services' OnFailureListener (outside code, not available here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
