/*
 * Shows a splash screen whose image and duration come from stored preferences, with a
 * once-a-second countdown on the skip label. On creation it starts the SDK service. When the
 * stored version code differs from the app's, it opens the guide right away; otherwise it posts
 * skipRunnable to open the main page after the splash time. Tapping the image or the label cancels
 * that pending run and opens the main page directly, and the image also opens a game or news page.
 */
package com.quasanex.app.huov7.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.service.HuoSdkService;
import com.jaeger.library.StatusBarUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.liang530.application.BaseApplication;
import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;

/**
 * 描述 : 启动页
 * -> 版本变化时,进入引导页
 * -> 否则延时后进入主页
 */
public class StartActivity extends ImmerseActivity {
    /**
     * Runs once the splash time has elapsed. isVersionChanged stores the current code on each
     * call, so after launchNext's call this check returns false unless the app's version code
     * changes in between.
     */
    private Runnable skipRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
            if (isVersionChanged()) {
                GuideActivity.start(context);
            } else {
                MainActivityBT.start(context, 0);
            }

            finish();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_other);
        ImageView iv = (ImageView) findViewById(R.id.iv_start_img);
        final TextView tv = (TextView) findViewById(R.id.tv_jump_time);
        // Held in a one-element array so the countdown runnable can change it. Integer division
        // truncates, so a stored 2500 ms shows 2 s while the default 3000 shows 3 s.
        final int[] seconds = {SP.getInt("splesh_time", 3000) / 1000};
        tv.setText(seconds[0] + "s 跳过");
        //显示开屏图片
        GlideDisplay.display(iv, SP.getString("splesh_img"), R.mipmap.app_splash);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending auto-skip is cancelled first, or MainActivityBT would be started a
                // second time.
                handler.removeCallbacks(skipRunnable);
                MainActivityBT.start(context, 0);
                // An empty or "0" news id means the splash links to a game, opened by the stored
                // game id; any other value opens that news article's web page.
                if(TextUtils.isEmpty(SP.getString("splesh_news")) || "0".equals(SP.getString("splesh_news"))){
                    GameDetailV2Activity.start(v.getContext(), SP.getString("splesh_game"));
                }else {
                    WebViewActivity.start(context, "资讯", AppApi.getUrl("news/webdetail/" + SP.getString("splesh_news")));
                }
                finish();
            }
        });

        //读秒跳过
        final Runnable countdownRunnable = new Runnable() {
            @Override
            public void run() {
                seconds[0]--;
                tv.setText(seconds[0] + "s 跳过");

                // Reposts itself only while time remains, so from 3 the label reads 2, 1, 0 and
                // then stops.
                if (seconds[0] > 0) {
                    handler.postDelayed(this, 1000);
                }
            }
        };

        handler.postDelayed(countdownRunnable, 1000);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels both the pending main-page start and the countdown before opening the
                // main page, so neither fires after this activity finishes.
                handler.removeCallbacks(skipRunnable);
                MainActivityBT.start(context, 0);
                handler.removeCallbacks(countdownRunnable);
                finish();
            }
        });

        ButterKnife.bind(this);

        launchNext();

        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
    }

    @Override
    protected void setImmersiveStatusBar() {
        StatusBarUtil.setColor(this, Color.BLACK, 100);
    }

    private void launchNext() {
        startService(new Intent(this, HuoSdkService.class));
        // On a version change the guide opens at once and no delayed skip is posted.
        if (isVersionChanged()) {
            GuideActivity.start(context);
            finish();
        } else {
            handler.postDelayed(skipRunnable, SP.getInt("splesh_time", 3000));
        }
    }

    /**
     * 判断版本是否有升级
     *
     * @return true 已经升级 false 未升级
     */
    public static boolean isVersionChanged() {
        // Initializes SP from the application instance when it has no preferences yet, so this
        // static check works even when SP has not been set up.
        if (SP.getPreferences() == null) {
            SP.init(BaseApplication.getInstance());
        }
        boolean flag = false;
        // A missing key reads as 0, so the first launch after install counts as a version change.
        // The new code is then committed, so later calls return false until the app's code changes
        // again.
        int localVersion = SP.getInt("versionCode", 0);
        int appVersion = BaseAppUtil.getAppVersionCode();
        if (localVersion != appVersion) {
            SP.putInt("versionCode", appVersion).commit();
            flag = true;
        }
        return flag;
    }
}
