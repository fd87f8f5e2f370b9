/*
 * Hosts the app's main screen: a two-tab pager with a bottom tab bar and a side drawer whose
 * header shows account, wallet, message, download and customer service details. onCreate binds
 * views, registers for EventBus events and builds the drawer header, which also wires the pager
 * and shows any pending update prompt. Each onResume reloads user and help info from the server
 * and recounts download tasks, filling header texts that the click handler and the service event
 * later read back. Page changes come from the launch intent, new intents, SwitchFragmentEvent
 * posts and tab clicks, and all end in the pager plus the tab icons.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.MainVpAdapter;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HelpInfoBean;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.ServiceEvent;
import com.quasanex.app.huov7.model.StartupResultBean;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.model.ToggleNavagator;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.rebate.ui.RebateGameListActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.dialog.HintDialog;
import com.quasanex.app.huov7.update.UpdateVersionDialog;
import com.quasanex.app.huov7.update.UpdateVersionService;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.util.ViewUtil;
import com.quasanex.app.huov7.view.widget.NoScrollViewPager;
import com.game.sdk.SdkConstant;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.system.BasePhone;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主Activity
 */
public class MainActivityBT extends ImmerseActivity implements View.OnClickListener {

    LinearLayout walletLayout;

    LinearLayout messageLayout;
    LinearLayout giftLayout;
    @BindView(R.id.drawer)
    DrawerLayout drawer;

    LinearLayout accountLayout;

    LinearLayout settingLayout;
    LinearLayout headLayout;

    LinearLayout rebateLayout;
    LinearLayout inviteLayout;
    @BindView(R.id.iv_tab_jiaoyi)
    ImageView ivTabJiaoyi;
    @BindView(R.id.iv_tab_jingxuan)
    ImageView ivTabJingxuan;
    @BindView(R.id.iv_tab_rebate)
    ImageView ivTabRebate;
    LinearLayout gameLayout;
    LinearLayout serviceQqLayout;
    LinearLayout servicePhoneLayout;
    TextView ptbCountText;
    @BindView(R.id.main_vp)
    NoScrollViewPager mainVp;
    TextView messageCountText;
    @BindView(R.id.nv)
    NavigationView nv;
    TextView gameCountText;
    TextView nickNameText;

    TextView phoneStatusText;
    @BindView(R.id.rl_tab_jiaoyi)
    RelativeLayout rlTabJiaoyi;
    @BindView(R.id.rl_tab_jingxuan)
    RelativeLayout rlTabJingxuan;
    @BindView(R.id.rl_tab_rebate)
    RelativeLayout rlTabRebate;
    TextView qqText;
    TextView phoneText;
    TextView signText;

    @BindView(R.id.tv_tab_jiaoyi)
    TextView tvTabJiaoyi;

    @BindView(R.id.tv_tab_jingxuan)
    TextView tvTabJingxuan;

    ImageView phoneStatusIcon;
    RoundedImageView headImage;
    /**
     * One dialog instance, reused by both sign-in reminder paths in loadUserInfo.
     */
    HintDialog hintDialog;

    /**
     * Page index taken from the "position" extra; it is 0 when the extra is absent.
     */
    private int currentPosition;
    /**
     * Cleared the first time the sign-in reminder is shown, so the dialog appears at most once per
     * activity instance even though user info reloads on every resume.
     */
    private boolean signRemindPending = true;
    private MainVpAdapter pagerAdapter;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private long lastBackPressTime = 0;

    /**
     * Opens this screen on a given pager page; the "position" extra is read in initHeaderView on
     * first creation and in onNewIntent when an existing instance receives the intent.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MainActivityBT.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main_bt);
        // Binding must happen before initHeaderView, which reads the bound nv and mainVp fields.
        ButterKnife.bind(this);
        /**
         * 事件总线注册
         */
        EventBus.getDefault().register(this);

        /**
         * 初始化下载任务管理
         */
        TasksManager.getInstance().init();


        initHeaderView();


        // With swipe-back off, leaving this screen goes through onBackPressed and its double-press
        // check.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);//禁止滑动关闭

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new intent without the extra selects page 0, not the page currently shown.
            currentPosition = intent.getIntExtra("position", 0);
            selectPage(currentPosition);
        }
    }

    /**
     * Only events addressed to this class name are handled, and only positions[0] is used here. A
     * single-position event is then removed from EventBus's sticky events, while longer ones stay
     * stored so later subscribers can still read them; priority 2 runs this before lower-priority
     * subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        if (getClass().getName().equals(event.activityClassName)) {
            selectPage(event.positions[0]);
            if(event.positions.length ==1){
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleNavagator(ToggleNavagator navagator) {
        // Opens the drawer on request from elsewhere in the app; the null checks skip the call
        // when either view is missing.
        if (null != nv && null != drawer) {
            drawer.openDrawer(nv);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickService(ServiceEvent event) {
        // The QQ number is recovered by stripping the label prefix that handleHelpInfo adds; until
        // help info loads, qqText holds whatever text the layout set.
        ServiceQqAdapter.openQq(context, qqText.getText().toString().replace("客服QQ:", ""));
    }

    /**
     * 底部页选择
     *
     * @param position
     */
    private void selectPage(int position) {
        // Icons are set directly as well as through the page listener, because setCurrentItem to
        // the page already shown does not report a page change.
        updateTabImages(position);
        mainVp.setCurrentItem(position, false);
    }

    /**
     * 初始化侧滑栏头部视图
     */
    private void initHeaderView() {
        View headerView = nv.getHeaderView(0);
        // The header is stretched to the screen height minus the status bar so it fills the
        // drawer; for example a 1920 px screen with a 72 px status bar gives a 1848 px header.
        ViewUtil.setViewHeight(headerView, BaseAppUtil.getDeviceHeight(this) - getStatusBarHeight(this));

        walletLayout = (LinearLayout) headerView.findViewById(R.id.ll_qianbao);
        walletLayout.setOnClickListener(this);

        messageLayout = (LinearLayout) headerView.findViewById(R.id.ll_xiaoxi);
        messageLayout.setOnClickListener(this);

        giftLayout = (LinearLayout) headerView.findViewById(R.id.ll_libao);
        giftLayout.setOnClickListener(this);

        gameLayout = (LinearLayout) headerView.findViewById(R.id.ll_youxi);
        gameLayout.setOnClickListener(this);

        accountLayout = (LinearLayout) headerView.findViewById(R.id.ll_zhanghu);
        accountLayout.setOnClickListener(this);

        settingLayout = (LinearLayout) headerView.findViewById(R.id.ll_shezhi);
        settingLayout.setOnClickListener(this);

        headLayout = (LinearLayout) headerView.findViewById(R.id.ll_head);
        headLayout.setOnClickListener(this);

        rebateLayout = (LinearLayout) headerView.findViewById(R.id.ll_fanli);
        rebateLayout.setOnClickListener(this);
        inviteLayout = (LinearLayout) headerView.findViewById(R.id.ll_yaoqing);
        inviteLayout.setOnClickListener(this);
        serviceQqLayout = (LinearLayout) headerView.findViewById(R.id.ll_service_qq);
        serviceQqLayout.setOnClickListener(this);
        servicePhoneLayout = (LinearLayout) headerView.findViewById(R.id.ll_service_phone);
        servicePhoneLayout.setOnClickListener(this);

        ptbCountText = (TextView) headerView.findViewById(R.id.tv_ptb);
        messageCountText = (TextView) headerView.findViewById(R.id.tv_xiaoxi);
        gameCountText = (TextView) headerView.findViewById(R.id.tv_youxi);
        nickNameText = (TextView) headerView.findViewById(R.id.tv_nickName);
        phoneStatusText = (TextView) headerView.findViewById(R.id.tv_phone_status);
        phoneStatusIcon = (ImageView) headerView.findViewById(R.id.iv_phone_status);
        headImage = (RoundedImageView) headerView.findViewById(R.id.iv_head);
        qqText = (TextView) headerView.findViewById(R.id.tv_qq);
        phoneText = (TextView) headerView.findViewById(R.id.tv_phone);
        signText = (TextView) headerView.findViewById(R.id.tv_sign);
        // Every header click target routes to onClick through this activity, alongside the tab
        // views bound by @OnClick.
        signText.setOnClickListener(this);

        hintDialog = new HintDialog();

        signText.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            currentPosition = getIntent().getIntExtra("position", 0);
        }

        pagerAdapter = new MainVpAdapter(getSupportFragmentManager());
        mainVp.setAdapter(pagerAdapter);

        // Keeps the tab icons in step whenever the pager changes page, including the direct
        // setCurrentItem calls in onClick.
        mainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabImages(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Shows the page requested at launch, or page 0 when no position was passed.
        selectPage(currentPosition);

        checkUpdate();
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {

        boolean forceFlag = false;

        //启动信息检查更新
        StartupResultBean.UpdateInfo updateInfo = EventBus.getDefault().getStickyEvent(StartupResultBean.UpdateInfo.class);
        // getStickyEvent only reads the stored info and does not remove it, so a recreated
        // activity reads the same update info again.
        if (null != updateInfo) {

            // Status "1" offers an optional update and "2" a forced one; any other status,
            // including null, returns without a dialog.
            if ("1".equals(updateInfo.getUp_status())) { //更新
                forceFlag = false;
            } else if ("2".equals(updateInfo.getUp_status())) {//强制更新
                forceFlag = true;
            } else {//无需更新
                return;
            }
            // The dialog is shown only when the URL is non-empty and starts with http.
            if (!TextUtils.isEmpty(updateInfo.getUrl()) && (
                    updateInfo.getUrl().startsWith("http") || updateInfo.getUrl().startsWith("https")
            )) {

                // Copied to a final local because the anonymous listener below cannot read the
                // reassigned forceFlag.
                final boolean finalForceFlag = forceFlag;

                new UpdateVersionDialog().showDialog(
                        context, forceFlag, updateInfo.getContent(),
                        new UpdateVersionDialog.ConfirmDialogListener() {
                            @Override
                            public void ok() {
                                Intent intent = new Intent(context, UpdateVersionService.class);
                                intent.putExtra("url", updateInfo.getUrl());
                                // The download runs in UpdateVersionService; for an optional
                                // update the activity is then finished, while a forced update
                                // leaves it open.
                                context.startService(intent);
                                T.show(context, "开始下载,请在下载完成后确认安装！");
                                if (!finalForceFlag) {
                                    finish();
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        }
                );
            }

        }
    }

    /**
     * 加载个人信息
     */
    public void loadUserInfo() {
        // An empty request bean; HttpParamsBuild turns its JSON into the request parameters and
        // the authkey passed to the callback.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> httpCallbackDecode = new HttpNoLoginCallbackDecode<UserInfoResultBean>(
                context, httpParamsBuild.getAuthkey()
        ) {

            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                handleUserInfo(data);
            }

            /**
             * 处理用户信息
             * @param userInfo
             */
            public void handleUserInfo(UserInfoResultBean userInfo) {

                // A null payload is treated as logged out and resets every header field to
                // placeholders.
                if (null != userInfo) {//已登陆数据

                    //新消息
                    EventBus.getDefault().postSticky(new MessageEvent(userInfo.getNewmsg()));
                    messageCountText.setText(userInfo.getNew_cnt());
                    // Concatenating with an empty string turns the count into text for setText.
                    ptbCountText.setText("" + userInfo.getPtbcnt());
                    nickNameText.setText(userInfo.getNickname());

                    //判断是否已绑定手机
                    phoneStatusText.setText(TextUtils.isEmpty(userInfo.getMobile()) ? "未绑定手机号" : "已绑定手机");
                    // The bound-phone icon shows only when a mobile number is present, matching
                    // the status text above.
                    phoneStatusIcon.setVisibility(TextUtils.isEmpty(userInfo.getMobile()) ? View.GONE : View.VISIBLE);

                    GlideDisplay.display(headImage, userInfo.getPortrait(), R.mipmap.ic_launcher);

                } else {//未登陆数据
                    messageCountText.setText("0");
                    ptbCountText.setText("0.00");
                    nickNameText.setText("请先登录");

                    phoneStatusText.setText("未绑定手机号");
                    phoneStatusIcon.setVisibility(View.GONE);
                    GlideDisplay.displayResource(headImage, R.mipmap.ic_launcher);

                }
                //提示签到
                if (signRemindPending && userInfo != null && userInfo.getIs_sign() != 1) {
                    signRemindPending = false;
                    hintDialog.showDialog(
                            context, true, SdkConstant.sign_remind, "等会再去", "去签到",
                            new HintDialog.ConfirmDialogListener() {
                                @Override
                                public void ok() {
                                    SignInByGameActivity.start(context);
                                }

                                @Override
                                public void cancel() {

                                }
                            }
                    );
                }

            }

            @Override
            public void onFailure(String code, String msg) {
                // Only failure code "1002" resets the header to placeholders and may show the
                // reminder; any other failure leaves the header as it was.
                if ("1002".equals(code)) {
                    messageCountText.setText("0");
                    ptbCountText.setText("0.00");
                    nickNameText.setText("请先登录");
                    phoneStatusText.setText("未绑定手机号");
                    phoneStatusIcon.setVisibility(View.GONE);
                    GlideDisplay.displayResource(headImage, R.mipmap.ic_launcher);

                    //提示签到
                    if (signRemindPending) {
                        signRemindPending = false;
                        hintDialog.showDialog(
                                context, true, SdkConstant.sign_remind,
                                "等会再去", "去签到",
                                new HintDialog.ConfirmDialogListener() {
                                    @Override
                                    public void ok() {
                                        SignInByGameActivity.start(context);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }
                        );
                    }
                }
            }

        };
        // These flags keep the request quiet in the UI, with no loading display, which matters
        // because it runs on every resume.
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    /**
     * 更新Tab切换状态(图片)
     *
     * @param position
     */
    private void updateTabImages(int position) {
        // Only pages 0 and 1 have icons here; any other position leaves both icons unchanged, and
        // ivTabRebate is never changed.
        switch (position) {
            case 0:
                ivTabJingxuan.setImageResource(R.mipmap.icon_jingxuan_selected);
                ivTabJiaoyi.setImageResource(R.mipmap.icon_jiaoyi_default);
                break;
            case 1:
                ivTabJingxuan.setImageResource(R.mipmap.icon_jiangxuan_default);
                ivTabJiaoyi.setImageResource(R.mipmap.icon_jiaoyi_selected);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // All three refreshes run on each resume, so values changed on other screens, such as
        // login or downloads, show when the user returns.
        loadUserInfo();
        refreshDownloadCount();
        //加载客服信息
        loadHelpInfo();
    }

    /**
     * 加载客服信息
     */
    private void loadHelpInfo() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        // Uses HttpCallbackDecode rather than the no-login variant used for user info.
        HttpCallbackDecode<HelpInfoBean> httpCallbackDecode = new HttpCallbackDecode<HelpInfoBean>(
                context, httpParamsBuild.getAuthkey()
        ) {

            @Override
            public void onDataSuccess(HelpInfoBean data) {
                handleHelpInfo(data);
            }

            /**
             * 处理客服消息
             * @param bean
             */
            public void handleHelpInfo(HelpInfoBean bean) {
                if (null != bean) {
                    // Empty phone or QQ data keeps the previous text, so the click handlers may
                    // read an older or layout-provided value.
                    if (!TextUtils.isEmpty(bean.getTel())) {
                        phoneText.setText("客服电话:" + bean.getTel());
                    }
                    if (null != bean.getQq() && bean.getQq().length > 0) {
                        // Only the first QQ number is shown, and the click handlers read it back
                        // from this text.
                        qqText.setText("客服QQ:" + bean.getQq()[0]);
                    }

                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failures are only logged; the header keeps its current service texts.
                L.log(TAG, code + " " + msg);
            }

        };
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/get_help_info"),
                httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    private void refreshDownloadCount() {
        // Tasks are counted on a background thread and the result is posted back with
        // runOnUiThread, since the TextView may only be changed on the main thread; a new thread
        // starts on every resume.
        new Thread() {
            @Override
            public void run() {
                super.run();
                final int taskCount = TasksManager.getInstance().getAllTasks().size();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gameCountText.setText("" + taskCount);
                    }
                });
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        // An open drawer is closed first; the double-press exit applies only once the drawer is
        // shut.
        if (drawer.isDrawerOpen(nv)) {
            drawer.closeDrawer(nv);
        } else {
            // A second press within 2000 ms finishes the activity: presses at 10,000 ms and 11,500
            // ms differ by 1,500 ms and exit, while a 2,500 ms gap only shows the hint again and
            // restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        }

    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        // Returns 0 below KitKat; from KitKat on it looks up the platform's status_bar_height
        // dimension by name and returns it in pixels.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.rl_tab_jingxuan, R.id.rl_tab_jiaoyi, R.id.rl_tab_rebate})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The rebate tab and the drawer's rebate entry share one path: the rebate list when
            // logged in, otherwise the login screen; neither changes the pager page.
            case R.id.rl_tab_rebate:
            case R.id.ll_fanli:
                if (AppLoginControl.isLogin()) {
                    RebateGameListActivity.start(context);
                } else {
                    LoginActivity.start(context);
                }
                break;

            case R.id.rl_tab_jingxuan:
                // When the page actually changes, this call fires onPageSelected, which updates
                // the tab icons.
                mainVp.setCurrentItem(0, false);
                break;

            case R.id.rl_tab_jiaoyi:
                mainVp.setCurrentItem(1, false);
                break;

            case R.id.ll_head:
            case R.id.ll_zhanghu:
                // Head and account entries share one path; each gated entry below falls back to
                // the login screen when logged out.
                if (AppLoginControl.isLogin()) {
                    AccountManageActivity.start(context);
                } else {
                    LoginActivity.start(context);
                }
                break;

            case R.id.tv_sign:
                if (AppLoginControl.isLogin()) {
                    SignInByGameActivity.start(this);
                } else {
                    LoginActivity.start(context);
                }
                break;
            case R.id.ll_qianbao:
                if (AppLoginControl.isLogin()) {
                    MyWalletActivity.start(this);
                } else {
                    LoginActivity.start(context);
                }

                break;
            case R.id.ll_xiaoxi:
                if (AppLoginControl.isLogin()) {
                    MessageActivity.start(context);
                } else {
                    LoginActivity.start(context);
                }
                break;
            case R.id.ll_youxi:
                // Download manager and settings open without a login check.
                DownloadmanagerActivityV1.start(context);
                break;
            case R.id.ll_yaoqing:
                if (AppLoginControl.isLogin()) {
                    MakeMoneyActivity.start(context);
                } else {
                    LoginActivity.start(context);
                }
                break;
            case R.id.ll_libao:
                if (AppLoginControl.isLogin()) {
                    MineGiftCouponListActivityNew.start(context, 0, "礼包");
                } else {
                    LoginActivity.start(context);
                }

                break;
            case R.id.ll_shezhi:
                SettingActivity.start(context);
                break;
            case R.id.ll_service_qq:
                // Same lookup as onClickService: the number is read back from qqText after
                // stripping its label.
                ServiceQqAdapter.openQq(context, qqText.getText().toString().replace("客服QQ:", ""));
                break;
            case R.id.ll_service_phone:
                // The phone number is read back from phoneText after stripping the label that
                // handleHelpInfo adds.
                BasePhone.callPhone(context, phoneText.getText().toString().replace("客服电话:", ""));
                break;
        }

    }


}
