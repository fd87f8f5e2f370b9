// Stand-in for SwipeBackHelper's SwipeBackPage (not served by any registry): holds an activity's swipe-back switch (no gesture).
package com.jude.swipbackhelper;

public class SwipeBackPage {
    private boolean enable = true;

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public boolean isSwipeBackEnable() {
        return enable;
    }
}
