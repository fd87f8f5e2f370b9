/*
 * Sets up process-wide services when the app process starts. It disables logging in two log
 * helpers, starts the game SDK with asynchronous callbacks, configures the download engine, starts
 * the push plugin, and turns on crash reporting. attachBaseContext installs MultiDex, and it runs
 * before onCreate. The class also holds a map of install records keyed by string, which
 * getInstallRecords hands out by reference.
 */
package com.quasanex.app.huov7.base;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.jpush.JpushPluginManger;
import com.quasanex.app.huov7.model.InstallApkRecord;
import com.game.sdk.HuosdkManager;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.log.L;
import com.liang530.application.BaseApplication;
import com.liang530.log.T;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public class AileApplication extends BaseApplication {


    /**
     * A plain HashMap returned by reference, so a record added or removed by any caller is seen by
     * every other caller.
     */
    private Map<String,InstallApkRecord> installRecords = new HashMap<>();
    @Override
    public void onCreate() {
        super.onCreate();
        MultiTypeInstaller.install();

        // Two separate logger classes share the name L, so each one is switched off on its own.
        L.setLogEnabled(false);
        com.liang530.log.L.setLogEnabled(false);

        // 初始化sdk
        initHuoSdk();

        // init must come before getImpl; the limit caps simultaneous download connections at 8.
        FileDownloader.init(getApplicationContext());
        FileDownloader.getImpl().setMaxNetworkThreadCount(8);

        //激光推送启动
        JpushPluginManger.getInstance().init(this);

        initCrashReport();
    }

    /**
     * 初始化sdk
     * 初始化成功回调 initSuccess，初始化失败回调 initError
     */
    private void initHuoSdk() {
        // The call returns before init finishes. Success only writes a log line, and failure shows
        // a toast asking the user to reopen the app, with no retry.
        HuosdkManager.getInstance().initSdk(this, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String message) {
                com.liang530.log.L.log("AileApplication","初始化成功了");
            }
            @Override
            public void initError(String code, String message) {
                T.show(AileApplication.this, "初始化失败，请稍后重新打开应用");
            }
        });
    }

    private void initCrashReport() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // The channel is the fixed prefix "105" followed by the app_name string resource.
        strategy.setAppChannel("105" + getString(R.string.app_name));

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false,strategy);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before onCreate, so classes in secondary dex files can be loaded by the time
        // onCreate starts.
        MultiDex.install(base);
    }

    @Override
    public Class getHomeActivity() {
        return null;
    }


    public Map<String,InstallApkRecord> getInstallRecords(){
        return installRecords;
    }
}
