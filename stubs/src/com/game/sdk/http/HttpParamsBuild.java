// Stand-in for the game SDK's HttpParamsBuild.
package com.game.sdk.http;

import android.text.TextUtils;

import com.game.sdk.db.impl.UserLoginInfodao;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.application.BaseApplication;

import java.util.UUID;

public class HttpParamsBuild {
    private final String json;
    private final String authkey = UUID.randomUUID().toString().replace("-", "");

    public HttpParamsBuild(String json) {
        this.json = json;
    }

    public HttpParams getHttpParams() {
        HttpParams params = new HttpParams();
        params.put("data", json);
        // The stored login token, when there is one.
        if (BaseApplication.getInstance() != null) {
            String token = UserLoginInfodao.getInstance(BaseApplication.getInstance()).getLoginInfo().token;
            if (!TextUtils.isEmpty(token)) {
                params.put("token", token);
            }
        }
        return params;
    }

    // Plain stand-in: a random key nobody decrypts with.
    public String getAuthkey() {
        return authkey;
    }
}
