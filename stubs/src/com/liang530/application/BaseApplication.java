// Stand-in for liang530's BaseApplication.
package com.liang530.application;

import android.app.Application;

import com.liang530.log.SP;

public abstract class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SP.init(this);
    }

    public abstract Class getHomeActivity();
}
