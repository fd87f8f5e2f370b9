/*
 * Shows an update prompt with an "update now" button. Only when force is false does it offer a
 * "later" button and allow dismissing, so a forced update has no way out except ok().
 */
package com.quasanex.app.huov7.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 版本更新提示, 强制更新时不能取消
 */
public class UpdateVersionDialog {

    public void showDialog(Context context, boolean force, String content, final ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.ok();
                    }
                });
        // The negative button is added only when not forced. On a forced dialog cancel() is never
        // called.
        if (!force) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.cancel();
                }
            });
        }
        builder.show();
    }

    /**
     * ok() runs on the update button. cancel() runs only on the "later" button of an optional
     * update.
     */
    public interface ConfirmDialogListener {
        void ok();

        void cancel();
    }
}
