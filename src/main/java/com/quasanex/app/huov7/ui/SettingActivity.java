/*
 * Shows a simple page titled "设置" with an empty body.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 设置
 */
public class SettingActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty string leaves the content text blank.
        ViewUtil.initSimplePage(this, "设置", "");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
}
