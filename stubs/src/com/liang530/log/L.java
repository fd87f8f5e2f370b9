// Stand-in for liang530's L: android.util.Log behind a switch.
package com.liang530.log;

import android.util.Log;

public class L {
    private static boolean enabled = true;

    public static void setLogEnabled(boolean enable) {
        enabled = enable;
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
