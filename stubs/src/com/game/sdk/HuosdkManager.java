// Stand-in for the game SDK's HuosdkManager (not served by any registry): init asks the server's system/init.
package com.game.sdk;

import android.content.Context;

import com.game.sdk.listener.OnInitSdkListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

public class HuosdkManager {
    private static final HuosdkManager INSTANCE = new HuosdkManager();

    public static HuosdkManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, final OnInitSdkListener listener) {
        RxVolley.post(SdkConstant.BASE_URL + "system/init", new HttpParams(), new HttpCallback() {
            @Override
            public void onSuccess(String t) {
                String code;
                String msg;
                try {
                    JsonObject reply = new JsonParser().parse(t).getAsJsonObject();
                    code = reply.has("code") ? reply.get("code").getAsString() : "";
                    msg = reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "";
                } catch (RuntimeException e) {
                    listener.initError("-1", "数据解析错误");
                    return;
                }
                if ("200".equals(code)) {
                    listener.initSuccess(code, msg);
                } else {
                    listener.initError(code, msg);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                listener.initError(String.valueOf(errorNo), strMsg);
            }
        });
    }
}
