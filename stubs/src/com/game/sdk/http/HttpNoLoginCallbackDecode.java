// Stand-in for the game SDK's HttpNoLoginCallbackDecode.
package com.game.sdk.http;

import android.content.Context;

public abstract class HttpNoLoginCallbackDecode<T> extends HttpCallbackDecode<T> {
    public HttpNoLoginCallbackDecode(Context context, String authkey) {
        super(context, authkey);
    }
}
