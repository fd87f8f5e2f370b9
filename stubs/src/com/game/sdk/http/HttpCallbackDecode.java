// Stand-in for the game SDK's HttpCallbackDecode.
package com.game.sdk.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class HttpCallbackDecode<T> extends HttpCallback {
    private final Context context;
    private boolean showTs = true;
    private boolean showLoading;
    private boolean loadingCancel = true;
    private ProgressDialog dialog;

    public HttpCallbackDecode(Context context, String authkey) {
        this.context = context;
    }

    public abstract void onDataSuccess(T data);

    public void onDataSuccess(T data, String code, String msg) {
        onDataSuccess(data);
    }

    public void onFailure(String code, String msg) {
    }

    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setLoadingCancel(boolean loadingCancel) {
        this.loadingCancel = loadingCancel;
    }

    @Override
    public void onPreStart() {
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCancelable(loadingCancel);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(String t) {
        String code;
        String msg;
        T data;
        try {
            JsonObject reply = new JsonParser().parse(t).getAsJsonObject();
            code = text(reply.get("code"));
            msg = text(reply.get("msg"));
            JsonElement dataJson = reply.get("data");
            data = "200".equals(code) && dataJson != null && !dataJson.isJsonNull()
                    ? GsonUtil.getGson().<T>fromJson(dataJson, dataType()) : null;
        } catch (RuntimeException e) {
            fail("-1", "数据解析错误");
            return;
        }
        if ("200".equals(code)) {
            onDataSuccess(data, code, msg);
        } else {
            fail(code, msg);
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onFailure(String.valueOf(errorNo), strMsg);
        toast("网络错误，请检查网络后重试");
    }

    private void fail(String code, String msg) {
        onFailure(code, msg);
        toast(msg);
    }

    private void toast(String msg) {
        if (showTs && context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // T as written by the (anonymous) subclass, e.g. new HttpCallbackDecode<UserInfoResultBean>(..) {..}.
    private Type dataType() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                return arg instanceof TypeVariable ? JsonElement.class : arg;
            }
        }
        return JsonElement.class;
    }
}
