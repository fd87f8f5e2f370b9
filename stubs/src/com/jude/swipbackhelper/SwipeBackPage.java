// Stand-in for SwipeBackHelper's SwipeBackPage.
package com.jude.swipbackhelper;

public class SwipeBackPage {
    private boolean enable = true;

    /**
     * In this stub the flag is only stored and turns on no gesture.
     */
    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public boolean isSwipeBackEnable() {
        return enable;
    }
}
