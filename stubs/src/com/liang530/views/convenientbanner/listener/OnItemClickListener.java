// Stand-in for liang530's banner OnItemClickListener.
package com.liang530.views.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
