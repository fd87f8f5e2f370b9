/*
 * Reads a username and password, rejects empty input, and posts them as JSON to the "user/login"
 * endpoint through HttpParamsBuild and RxVolley. On success the returned username and token go to
 * the UserLoginInfodao singleton and the page closes. AppLoginControl.isLogin later reads the
 * token from that same singleton. The two EditText fields are set in onCreate and read by login(),
 * so login() only works after onCreate has run.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 登录
 */
public class LoginActivity extends ImmerseActivity {
    EditText etUsername;
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ViewUtil.initTitle(this, "登录");
        etUsername = (EditText) findViewById(R.id.et_username);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // trim() is applied first, so input made only of spaces counts as empty and is rejected by
        // the check below.
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            T.show(mContext, "请输入用户名和密码");
            return;
        }
        JsonObject loginRequest = new JsonObject();
        loginRequest.addProperty("username", username);
        loginRequest.addProperty("password", password);
        // The builder made from the JSON text supplies both the auth key for the callback and the
        // request params. Both must come from this one instance so the reply can be decoded with
        // the matching key.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(loginRequest.toString());
        HttpCallbackDecode<UserLoginInfodao.UserLoginInfo> httpCallbackDecode = new HttpCallbackDecode<UserLoginInfodao.UserLoginInfo>(
                this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserLoginInfodao.UserLoginInfo data) {
                // Stores the returned username and token. A non-empty token here is what
                // AppLoginControl.isLogin treats as logged in.
                UserLoginInfodao.getInstance(mContext).saveLoginInfo(data.username, data.token);
                T.show(mContext, "登录成功");
                finish();
            }
        };
        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/login"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
