// Stand-in for the game SDK's OnInitSdkListener (not served by any registry).
package com.game.sdk.listener;

public interface OnInitSdkListener {
    void initSuccess(String code, String message);

    void initError(String code, String message);
}
