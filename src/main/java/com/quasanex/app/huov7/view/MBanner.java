/*
 * Home-page carousel of AdImage items built on ConvenientBanner, with a page transformer that
 * shrinks and fades pages as they slide away from the centre.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.liang530.views.convenientbanner.ConvenientBanner;
import com.quasanex.app.huov7.model.AdImage;

/**
 * 首页轮播
 */
public class MBanner extends ConvenientBanner<AdImage> {

    public MBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 翻页时两侧页面缩小变淡
     */
    public static class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;

        @Override
        public void transformPage(View page, float position) {
            // Scale drops with distance and stops at 0.85, and alpha follows it from 1 down to
            // 0.5. For example, position 0.1 gives scale 0.9 and alpha about 0.67.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(Math.abs(position) >= 1 ? 0.5f : 0.5f + (scale - MIN_SCALE) / (1 - MIN_SCALE) * 0.5f);
        }
    }
}
