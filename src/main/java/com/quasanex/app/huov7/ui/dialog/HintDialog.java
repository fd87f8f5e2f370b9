/*
 * Shows a two-button AlertDialog and routes each button to the matching ConfirmDialogListener
 * method.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示对话框
 */
public class HintDialog {

    /**
     * The listener must be non-null, because both buttons call it directly. When cancelable is
     * true, dismissing with back or a tap outside calls neither ok() nor cancel(), since no cancel
     * listener is set.
     */
    public void showDialog(Context context, boolean cancelable, String content, String cancelText, String okText,
                           final ConfirmDialogListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.ok();
                    }
                })
                .show();
    }

    /**
     * Callback for the button pressed: ok() for the positive button and cancel() for the negative
     * one.
     */
    public interface ConfirmDialogListener {
        void ok();

        void cancel();
    }
}
