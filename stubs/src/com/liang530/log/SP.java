// Stand-in for liang530's SP: real SharedPreferences.
package com.liang530.log;

import android.content.Context;
import android.content.SharedPreferences;

import com.liang530.application.BaseApplication;

public class SP {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("liang530_sp", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return sp;
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    // The caller commits (or applies) the returned editor.
    public static SharedPreferences.Editor putInt(String key, int value) {
        return prefs().edit().putInt(key, value);
    }

    public static SharedPreferences.Editor putString(String key, String value) {
        return prefs().edit().putString(key, value);
    }

    private static SharedPreferences prefs() {
        if (sp == null && BaseApplication.getInstance() != null) {
            init(BaseApplication.getInstance());
        }
        return sp;
    }
}
