// Stand-in for liang530's T: short toasts.
package com.liang530.log;

import android.content.Context;
import android.widget.Toast;

public class T {
    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }
}
