// Stand-in for AdGeneration's LogUtils (outside SDK, not available here).
package com.socdm.d.adgeneration.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) {
        Log.d("ADG", msg);
    }

    public static void i(String msg) {
        Log.i("ADG", msg);
    }

    public static void w(String msg) {
        Log.w("ADG", msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e("ADG", msg, t);
    }
}
