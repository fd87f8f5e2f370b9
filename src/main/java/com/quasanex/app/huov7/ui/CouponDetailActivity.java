/*
 * Shows a simple page with the coupon id that start passed in.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 代金券详情
 */
public class CouponDetailActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing couponId extra shows as "代金券ID:null", because concatenation prints null as
        // "null".
        ViewUtil.initSimplePage(this, "代金券详情", "代金券ID:" + getIntent().getStringExtra("couponId"));
    }

    public static void start(Context context, String couponId) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra("couponId", couponId);
        context.startActivity(intent);
    }
}
