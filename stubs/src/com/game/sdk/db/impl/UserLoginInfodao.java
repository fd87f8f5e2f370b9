// Stand-in for the game SDK's UserLoginInfodao.
package com.game.sdk.db.impl;

import android.content.Context;
import android.content.SharedPreferences;

public class UserLoginInfodao {
    private static UserLoginInfodao instance;
    private final Context appContext;
    private final SharedPreferences sp;

    private UserLoginInfodao(Context appContext) {
        this.appContext = appContext;
        sp = appContext.getSharedPreferences("huo_login", Context.MODE_PRIVATE);
    }

    // One dao per application context (a new application gets a fresh one).
    public static synchronized UserLoginInfodao getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new UserLoginInfodao(app);
        }
        return instance;
    }

    // Never null: empty fields when logged out.
    public UserLoginInfo getLoginInfo() {
        UserLoginInfo info = new UserLoginInfo();
        info.username = sp.getString("username", "");
        info.token = sp.getString("token", "");
        return info;
    }

    public void saveLoginInfo(String username, String token) {
        sp.edit().putString("username", username).putString("token", token).commit();
    }

    public static class UserLoginInfo {
        public String username;
        public String token;
    }
}
