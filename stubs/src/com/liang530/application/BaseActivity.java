// Stand-in for liang530's BaseActivity.
package com.liang530.application;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    // Field initialisers, so subclasses may use them before onCreate.
    protected Context context = this;
    protected Context mContext = this;
    protected Activity mActivity = this;
    protected Handler handler = new Handler();
    protected String TAG = getClass().getSimpleName();

    protected void setImmersiveStatusBar() {
    }
}
