// Stand-in for liang530's NetRequest: a form POST through RxVolley.
package com.liang530.rxvolley;

import android.content.Context;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;

public class NetRequest {
    private HttpParams params;

    private NetRequest() {
    }

    public static NetRequest request(Context context) {
        return new NetRequest();
    }

    public NetRequest setParams(HttpParams params) {
        this.params = params;
        return this;
    }

    public void execute(String url, HttpJsonCallBackDialog<?> callback) {
        callback.url = url;
        RxVolley.post(url, params == null ? new HttpParams() : params, callback);
    }
}
