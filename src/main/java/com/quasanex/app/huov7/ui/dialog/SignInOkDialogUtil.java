/*
 * Shows a "签到成功" dialog with the given integral text and one button that only closes it, because
 * its listener is null.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 签到成功提示
 */
public class SignInOkDialogUtil {

    public static void show(Activity activity, String integral) {
        new AlertDialog.Builder(activity)
                .setTitle("签到成功")
                .setMessage("当前积分:" + integral)
                .setPositiveButton("确定", null)
                .show();
    }
}
