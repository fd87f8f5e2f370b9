/*
 * Shared view helpers. setViewHeight changes one view's height. initSimplePage loads the common
 * simple-page layout with a title and a text. initTitle fills the title bar and makes its left
 * icon finish the activity.
 */
package com.quasanex.app.huov7.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

public class ViewUtil {

    /**
     * Views that are not yet attached have no layout params, so new ones are made with
     * MATCH_PARENT width. Otherwise only the height changes. setLayoutParams is always called so
     * the change is applied.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * 标题栏 + 一段文字的简单页面, 左上角返回
     */
    public static void initSimplePage(final Activity activity, String title, String content) {
        // The layout must be set before initTitle, because initTitle looks up tv_titleName and
        // iv_titleLeft in this layout.
        activity.setContentView(R.layout.activity_simple);
        initTitle(activity, title);
        ((TextView) activity.findViewById(R.id.tv_content)).setText(content);
    }

    /**
     * 标题栏: 标题文字, 左上角返回
     */
    public static void initTitle(final Activity activity, String title) {
        ((TextView) activity.findViewById(R.id.tv_titleName)).setText(title);
        // The left title icon closes the activity, so it works as a back button. The current
        // layout must contain both title ids.
        activity.findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
