// Stand-in for the com.liang530 base library's banner Holder (not served by any registry): makes and fills one page view.
package com.liang530.views.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
