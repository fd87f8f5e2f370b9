/*
 * Shows a simple page with the account name from the SDK's stored login info.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

import com.game.sdk.db.impl.UserLoginInfodao;

/**
 * 账户管理
 */
public class AccountManageActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads username from the stored login record each time the page is created. It depends on
        // getLoginInfo returning a record.
        ViewUtil.initSimplePage(this, "账户管理", "账号:" + UserLoginInfodao.getInstance(this).getLoginInfo().username);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountManageActivity.class);
        context.startActivity(intent);
    }
}
