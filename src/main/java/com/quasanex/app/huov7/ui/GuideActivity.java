/*
 * Builds a full-screen welcome text in code, with no layout file. A tap opens MainActivityBT and
 * closes this page, so the guide shows once per launch through start().
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * 引导页, 点击进入主页
 */
public class GuideActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One centered TextView fills the whole window and takes the tap, so any touch on the
        // screen goes on.
        TextView guideView = new TextView(this);
        guideView.setGravity(Gravity.CENTER);
        guideView.setBackgroundResource(R.color.bg_theme);
        guideView.setTextColor(getResources().getColor(R.color.white));
        guideView.setText("欢迎使用" + getString(R.string.app_name) + "\n点击进入");
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivityBT is opened with the argument 0. finish() then removes the guide
                // from the back stack, so pressing back from the main page does not return here.
                MainActivityBT.start(context, 0);
                finish();
            }
        });
        setContentView(guideView);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }
}
