// Stand-in for JPush's Android client JPushInterface.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx) {
        // Only keeps the application context here, while JPush's own init also starts its push
        // service.
        context = ctx.getApplicationContext();
    }
}
