/*
 * Shows a simple titled page with the gift ID sent by start(). start() writes it under the
 * "giftId" extra and onCreate reads the same key, so the two must match.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 礼包详情
 */
public class GiftDetailActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the null value is joined into the text as "null".
        ViewUtil.initSimplePage(this, "礼包详情", "礼包ID:" + getIntent().getStringExtra("giftId"));
    }

    public static void start(Context context, String giftId) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("giftId", giftId);
        context.startActivity(intent);
    }
}
