// Stand-in for liang530's HttpJsonCallBackDialog.
package com.liang530.rxvolley;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class HttpJsonCallBackDialog<T> extends HttpCallback {
    String url;

    public abstract void onDataSuccess(T data);

    public void onErrorResult(int errorNo, String strMsg, String url) {
    }

    public void onFailure(int errorNo, String strMsg, String url) {
    }

    @Override
    public void onSuccess(String t) {
        T data;
        try {
            data = new Gson().fromJson(t, dataType());
        } catch (JsonParseException e) {
            onErrorResult(-1, "数据解析错误", url);
            return;
        }
        onDataSuccess(data);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onFailure(errorNo, strMsg, url);
    }

    // T as written by the (anonymous) subclass.
    private Type dataType() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                return arg instanceof TypeVariable ? Object.class : arg;
            }
        }
        return Object.class;
    }
}
