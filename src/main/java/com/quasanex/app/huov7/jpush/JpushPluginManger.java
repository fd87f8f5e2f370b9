/*
 * An eagerly created singleton whose init turns JPush debug mode off and then starts JPush with
 * the given Context.
 */
package com.quasanex.app.huov7.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送
 */
public class JpushPluginManger {
    private static JpushPluginManger instance = new JpushPluginManger();

    public static JpushPluginManger getInstance() {
        return instance;
    }

    public void init(Context context) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
    }
}
