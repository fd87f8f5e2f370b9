/*
 * Shows a monthly sign-in grid for one chosen game and lets the user sign in for a day. On
 * creation it restores the last chosen game from preferences and shows either that game's icon and
 * name or a prompt to pick one. It then fetches that game's sign-in list into a seven-column grid.
 * A game picked on another screen arrives as a SelectGameEvent on the main thread; the handler
 * updates the header, saves the game as JSON and reloads the list. signIn posts one day's sign-in
 * and, on a status "2" reply, marks that day, shows a dialog, bumps the shown count and reloads
 * the list.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.SignInAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.SelectGameEvent;
import com.quasanex.app.huov7.model.SignInResultBean;
import com.quasanex.app.huov7.model.SignRequestBean;
import com.quasanex.app.huov7.model.UserSignRequestBean;
import com.quasanex.app.huov7.model.UserSignResultBean;
import com.quasanex.app.huov7.ui.dialog.SignInOkDialogUtil;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.SP;
import com.liang530.log.T;
import com.liang530.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInByGameActivity extends ImmerseActivity {

    @BindView(R.id.activity_sign_in)
    LinearLayout activitySignIn;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_sign_count)
    TextView tvSignCount;
    @BindView(R.id.tv_sign_desc)
    TextView tvSignDesc;
    @BindView(R.id.tv_game_money_hint)
    TextView tvGameMoneyHint;
    @BindView(R.id.tv_game_money)
    TextView tvGameMoney;
    @BindView(R.id.ll_sign_selecct_game)
    LinearLayout llSignSelecctGame;
    @BindView(R.id.iv_game_icon)
    ImageView ivGameIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.btn_change_game)
    Button btnChangeGame;
    @BindView(R.id.ll_sign_game_info)
    LinearLayout llSignGameInfo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_select_sign_game)
    Button btnSelectSignGame;

    /**
     * Game that sign-ins are sent for; it stays null until one is restored or picked, and signIn
     * refuses to send while it is null.
     */
    private GameBean selectedGame;
    /**
     * Backing list for the grid, only cleared and refilled and never reassigned, so the adapter
     * built in initViews is notified against the same instance.
     */
    private List<SignInResultBean.SignData> signDataList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInByGameActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_by_game);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so game choices posted while this screen
        // lives reach onSelectSignGame.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        tvTitleName.setText("签到");
        recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 7));
        recyclerview.setAdapter(new SignInAdapter(signDataList));

        // Malformed saved JSON is caught below and leaves selectedGame null, so the screen falls
        // back to the pick-a-game prompt.
        String sp_sign_game = SP.getString("sp_sign_game", "");
        try {
            selectedGame = new Gson().fromJson(sp_sign_game, GameBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Routes the restored game through the same handler as a newly picked one; that handler
        // ends with loadSignInList, so together with the next line two list requests go out on
        // start.
        onSelectSignGame(new SelectGameEvent(selectedGame));
        loadSignInList();
    }

    /**
     * Sends sign_app_id only when a game is chosen; the callback receives the auth key from the
     * same params builder that built the request body.
     */
    private void loadSignInList() {
        SignRequestBean signRequestBean = new SignRequestBean();
        if (selectedGame != null) {
            signRequestBean.setSign_app_id(selectedGame.getGameid());
        }
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(signRequestBean));
        HttpCallbackDecode<SignInResultBean> httpCallback = new HttpCallbackDecode<SignInResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(SignInResultBean data) {
                handleSignInList(data);
            }


            public void handleSignInList(SignInResultBean data) {

                if (data != null) {
                    showSignInInfo(data);
                }

            }
        };
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        // The list fetch shows a loading indicator the user cannot cancel.
        httpCallback.setShowLoading(true);

        String url = AppApi.getUrl("user/sign/list");
        RxVolley.post(url, httpParamsBuild.getHttpParams(), httpCallback);
    }

    /**
     * The grid rows are replaced only when the reply carries a list, while the count, description
     * and total are set on every reply.
     */
    private void showSignInInfo(SignInResultBean data) {
        if (data.getList() != null) {
            signDataList.clear();
            signDataList.addAll(data.getList());
            recyclerview.getAdapter().notifyDataSetChanged();
        }
        tvSignCount.setText("本月已累计签到" + data.getSigndays() + "次");
        // Kept on the view so a successful sign-in can show the count plus one before the reload
        // returns; handleSignResult reads it back as a String.
        tvSignCount.setTag(data.getSigndays());
        tvSignDesc.setText(data.getSigndesc());
        tvGameMoney.setText(data.getTotal_integral());

    }

    /**
     * A game must be chosen first, or only a toast is shown; a logged-out user is sent to
     * LoginActivity and this screen closes.
     */
    public void signIn(final SignInResultBean.SignData signData, String all_integral) {
        if (selectedGame == null) {
            T.showToast(mActivity, "请先选择签到游戏后，再来签到！");
            return;
        }
        if (!AppLoginControl.isLogin()) {
            LoginActivity.start(mActivity);
            finish();
            return;
        }
        UserSignRequestBean userSignRequestBean = new UserSignRequestBean();
        userSignRequestBean.setSignday(signData.getDay());
        userSignRequestBean.setSign_app_id(selectedGame.getGameid());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(userSignRequestBean));
        HttpCallbackDecode<UserSignResultBean> httpCallback = new HttpCallbackDecode<UserSignResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserSignResultBean data) {
                handleSignSuccess(data);
            }

            @Override
            public void onDataSuccess(UserSignResultBean data, String code, String msg) {
                handleSignResult(data, code, msg);
            }

            public void handleSignSuccess(UserSignResultBean data) {

            }

            public void handleSignResult(UserSignResultBean data, String code, String msg) {
                if (data != null) {
                    // Status "2" takes the success path and "1" shows a failure toast; any other
                    // status shows nothing.
                    if ("2".equals(data.getStatus())) {
                        //签到成功

                        signData.setSigned("2");
                        // The cell is marked signed and the grid refreshed at once, before the
                        // reload below returns.
                        recyclerview.getAdapter().notifyDataSetChanged();

                        SignInOkDialogUtil.show(SignInByGameActivity.this.mActivity, data.getMyintegral());

                        Object signCount = tvSignCount.getTag();
                        if (signCount != null) {
                            // For example, a tag of "5" shows a count of 6 until loadSignInList
                            // replaces it with the server's value.
                            tvSignCount.setText("本月已累计签到" + (Integer.parseInt((String) signCount) + 1) + "次");
                        }

                        // Reloads so that the cells, count and total come back as the server
                        // records them after the sign-in.
                        loadSignInList();
                    } else if ("1".equals(data.getStatus())) {
                        //签到失败
                        T.showToast(SignInByGameActivity.this.mContext, "签到失败");
                    }
                } else {
                    // With no data in the reply, the server's message is shown when present,
                    // otherwise a generic failure toast.
                    if (!TextUtils.isEmpty(msg)) {
                        T.showToast(SignInByGameActivity.this.mContext, msg);
                    } else {
                        T.showToast(SignInByGameActivity.this.mContext, "签到失败");
                    }
                }
            }
        };
        // Unlike the list fetch, this request turns setShowTs on.
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(true);

        String url = AppApi.getUrl("user/sign/add");
        RxVolley.post(url, httpParamsBuild.getHttpParams(), httpCallback);
    }


    /**
     * The back icon and the title text both close the screen, and both game buttons open the game
     * search screen.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleName, R.id.btn_change_game, R.id.btn_select_sign_game, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleName:
                finish();
                break;

            case R.id.btn_change_game:
            case R.id.btn_select_sign_game:
                SelectGameSearchActivity.start(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * A non-null game hides the prompt, shows the game's name and icon, and saves the game as JSON
     * under sp_sign_game so the next launch restores it. A null game shows the prompt again but
     * leaves the saved value untouched. Either way the list is reloaded for the current selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectSignGame(SelectGameEvent selectGameEvent) {
        selectedGame = selectGameEvent.gameBean;
        if (selectedGame != null) {
            llSignSelecctGame.setVisibility(View.GONE);
            llSignGameInfo.setVisibility(View.VISIBLE);
            tvGameName.setText(selectedGame.getGamename());
            GlideDisplay.display(ivGameIcon, selectedGame.getIcon());
            try {
                SP.putString("sp_sign_game", new Gson().toJson(selectGameEvent.gameBean)).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            llSignSelecctGame.setVisibility(View.VISIBLE);
            llSignGameInfo.setVisibility(View.GONE);
        }
        loadSignInList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister runs only while this screen is still subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
