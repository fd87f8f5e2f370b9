// Stand-in for the com.liang530 base library's banner OnItemClickListener (not served by any registry).
package com.liang530.views.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
