// Stand-in for liang530's GlideDisplay.
package com.liang530.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideDisplay {
    public static void display(ImageView iv, String url) {
        if (usable(iv)) {
            Glide.with(iv.getContext()).load(url).into(iv);
        }
    }

    public static void display(ImageView iv, String url, int placeholderRes) {
        if (usable(iv)) {
            Glide.with(iv.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(iv);
        }
    }

    public static void displayResource(ImageView iv, int res) {
        if (usable(iv)) {
            Glide.with(iv.getContext()).load(res).into(iv);
        }
    }

    // Glide refuses loads for a destroyed activity.
    private static boolean usable(ImageView iv) {
        if (iv == null) {
            return false;
        }
        Context c = iv.getContext();
        return !(c instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) c).isDestroyed());
    }
}
