/*
 * Opens a screen with the activity_make_money layout and a title set through ViewUtil.initTitle.
 * start launches it with no extras.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 邀请赚钱
 */
public class MakeMoneyActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        ViewUtil.initTitle(this, "邀请赚钱");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MakeMoneyActivity.class));
    }
}
