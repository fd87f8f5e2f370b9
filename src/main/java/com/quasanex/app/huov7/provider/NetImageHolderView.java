/*
 * Supplies banner pages. createView builds one center-cropped ImageView and keeps it. UpdateUI
 * loads the AdImage image URL into that view through GlideDisplay, passing R.mipmap.icon_load.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.liang530.utils.GlideDisplay;
import com.liang530.views.convenientbanner.holder.Holder;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;

/**
 * 轮播图片页
 */
public class NetImageHolderView implements Holder<AdImage> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * createView must have run on this holder first, because imageView is null until then.
     */
    @Override
    public void UpdateUI(Context context, int position, AdImage data) {
        GlideDisplay.display(imageView, data.getImage(), R.mipmap.icon_load);
    }
}
