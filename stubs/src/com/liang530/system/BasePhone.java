// Stand-in for liang530's BasePhone: opens the dialer.
package com.liang530.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BasePhone {
    public static void callPhone(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
