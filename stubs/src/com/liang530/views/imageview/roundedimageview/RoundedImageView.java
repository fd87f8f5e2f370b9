// Stand-in for the com.liang530 base library's RoundedImageView (not served by any registry): a plain ImageView.
package com.liang530.views.imageview.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
