/*
 * A started service that sends one startup request and stops itself whether the request succeeds
 * or fails. On success it saves the splash image, time, news and game through SP. It posts any
 * update info as a sticky EventBus event, so subscribers that register later still receive it.
 */
package com.quasanex.app.huov7.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.SP;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.StartupResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动信息: 保存下次启动的开屏设置, 发布更新信息
 */
public class HuoSdkService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<StartupResultBean> httpCallbackDecode = new HttpCallbackDecode<StartupResultBean>(
                this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(StartupResultBean data) {
                if (data != null) {
                    // The keys are spelled "splesh_", and code that reads them must use the same
                    // strings.
                    SP.putInt("splesh_time", data.getSplash_time())
                            .putString("splesh_img", data.getSplash_img())
                            .putString("splesh_news", data.getSplash_news())
                            .putString("splesh_game", data.getSplash_game()).commit();
                    if (data.getUp_info() != null) {
                        EventBus.getDefault().postSticky(data.getUp_info());
                    }
                }
                // Also runs when data is null, so a null payload still ends the service.
                stopSelf();
            }

            @Override
            public void onFailure(String code, String msg) {
                stopSelf();
            }
        };
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/startup"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
        // START_NOT_STICKY: if the process is killed before the reply arrives, the system does not
        // restart the service.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
