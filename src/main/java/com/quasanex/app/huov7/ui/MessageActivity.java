/*
 * Shows a simple page titled "我的消息" with an empty body.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 我的消息
 */
public class MessageActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty string leaves the content text blank.
        ViewUtil.initSimplePage(this, "我的消息", "");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }
}
