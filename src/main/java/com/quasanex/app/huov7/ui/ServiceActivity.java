/*
 * Shows ServiceFragment full-screen under a title bar that has a back button. The bar's title is
 * hidden and its background made transparent. The status bar is tinted with the theme background
 * colour. The fragment goes into the container fl each time onCreate runs.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.rebate.ui.fragment.ServiceFragment;
import com.jaeger.library.StatusBarUtil;

public class ServiceActivity extends ImmerseActivity {


    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        ButterKnife.bind(this);

        initContent();
    }

    @Override
    protected void setImmersiveStatusBar() {
        // Replaces the base class's status-bar handling with a fixed tint of bg_theme at a
        // translucency value of 100.
        StatusBarUtil.setColor(mActivity, getResources().getColor(R.color.bg_theme), 100);
    }

    private void initContent() {
        // INVISIBLE rather than GONE, so the title still holds its space in the bar's layout.
        tvTitleName.setVisibility(View.INVISIBLE);
        huoSdkRlTitle.setBackgroundColor(getResources().getColor(R.color.tranparent));

        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace puts a new fragment in fl on every onCreate, including when the activity is
        // recreated.
        fragmentManager.beginTransaction().replace(R.id.fl,new ServiceFragment()).commit();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * The back arrow only closes this screen and returns no result.
     */
    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }
}
