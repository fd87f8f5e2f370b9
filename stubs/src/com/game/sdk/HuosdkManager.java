// Stand-in for the game SDK's HuosdkManager: init asks the server's system/init.
package com.game.sdk;

import android.content.Context;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.listener.OnInitSdkListener;
import com.google.gson.JsonElement;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;

public class HuosdkManager {
    private static final HuosdkManager INSTANCE = new HuosdkManager();

    public static HuosdkManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, final OnInitSdkListener listener) {
        HttpCallbackDecode<JsonElement> callback = new HttpCallbackDecode<JsonElement>(context, null) {
            @Override
            public void onDataSuccess(JsonElement data, String code, String msg) {
                listener.initSuccess(code, msg);
            }

            @Override
            public void onDataSuccess(JsonElement data) {
            }

            @Override
            public void onFailure(String code, String msg) {
                listener.initError(code, msg);
            }
        };
        callback.setShowTs(false);
        RxVolley.post(SdkConstant.BASE_URL + "system/init", new HttpParams(), callback);
    }
}
