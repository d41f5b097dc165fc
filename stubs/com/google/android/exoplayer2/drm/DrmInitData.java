// Stand-in for ExoPlayer's DrmInitData (outside code, not available here).
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;

public class DrmInitData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
