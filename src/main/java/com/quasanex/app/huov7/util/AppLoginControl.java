/*
 * Counts the user as logged in when the token stored in UserLoginInfodao is non-empty; a null or
 * empty token means logged out.
 */
package com.quasanex.app.huov7.util;

import android.text.TextUtils;

import com.game.sdk.db.impl.UserLoginInfodao;
import com.liang530.application.BaseApplication;

/**
 * 登录状态
 */
public class AppLoginControl {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(UserLoginInfodao.getInstance(BaseApplication.getInstance()).getLoginInfo().token);
    }
}
