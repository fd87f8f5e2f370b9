/*
 * Shows a simple page whose title comes from the "title" extra, with an empty body. start() also
 * puts the "position" extra.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 我的礼包/代金券, position 为打开的页
 */
public class MineGiftCouponListActivityNew extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing title extra gives null, and a TextView shows null text as empty.
        ViewUtil.initSimplePage(this, getIntent().getStringExtra("title"), "");
    }

    public static void start(Context context, int position, String title) {
        Intent intent = new Intent(context, MineGiftCouponListActivityNew.class);
        intent.putExtra("position", position);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
