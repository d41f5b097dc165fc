// Stand-in for Material's date picker (outside library, not available here): input mode and its toggle.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

import app.ui.ViewClickListener;

public class n_2 {
    // Input mode: 1 calendar, 2 text input.
    public int g = 1;
    public final View toggle;

    public n_2(Context context) {
        toggle = new View(context);
        toggle.setOnClickListener(new ViewClickListener(this, 1));
    }

    public void g(int mode) {
        g = mode;
    }
}
