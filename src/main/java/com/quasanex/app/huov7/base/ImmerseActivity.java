/*
 * Base activity that gives screens a white status bar with dark icons and swipe-back support.
 * onCreate applies the status bar style, and SwipeBackHelper is called at create, post-create and
 * destroy to keep it in step with the lifecycle. setContentView looks up an optional title view,
 * which setTitleVisible then shows or hides.
 */
package com.quasanex.app.huov7.base;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quasanex.app.huov7.R;
import com.jaeger.library.StatusBarUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.liang530.application.BaseActivity;
import com.liang530.utils.BaseAppUtil;

/**
 * 沉浸式状态栏
 */
public class ImmerseActivity extends BaseActivity {
    View titleView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This is null when the layout has no view with this id; setTitleVisible checks for that.
        titleView = findViewById(R.id.huo_sdk_rl_title);
    }

    @Override
    protected void setImmersiveStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M). Because the flags are
        // assigned rather than combined, any other system UI flags are cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // 设置状态栏中字体的颜色为深色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // An alpha of 0 adds no dark overlay, so the bar stays plain white.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        BaseAppUtil.setActivityStatusBarDark(true,this);
        BaseAppUtil.setWindowStatusBarDark(getWindow(),true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, ahead of any content view being set.
        setImmersiveStatusBar();
        super.onCreate(savedInstanceState);
        SwipeBackHelper.onCreate(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }


    public void setTitleVisible(boolean isVisible) {
        if (titleView == null) {
            Log.e(TAG, "没有设置titleView");
            return;
        }
        if (isVisible) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the title's layout space is freed.
            titleView.setVisibility(View.GONE);
        }
    }
}
