/*
 * Drives the login, game-pick and daily sign-in screens under Robolectric against the local HTTP
 * server from TestEnv, and checks what each screen, dialog and toast shows. setUp reseeds the
 * server with one earlier sign mark for user test on game 105. Each test then logs in through the
 * real login screen, or seeds a token, before it opens the sign screen. Helpers read a screen as
 * its '|'-joined visible texts. started() consumes launch intents in order, so each call checks
 * the next activity the app started.
 */
package com.quasanex.app.huov7;

import static com.quasanex.app.huov7.TestEnv.*;
import static org.junit.Assert.*;

import android.app.*;
import android.support.v7.widget.*;
import android.widget.*;
import com.game.sdk.SdkConstant;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.google.gson.Gson;
import com.liang530.log.SP;
import com.quasanex.app.huov7.model.*;
import com.quasanex.app.huov7.ui.*;
import com.quasanex.app.huov7.util.AppLoginControl;
import java.util.Calendar;
import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1000dp") // the whole month's grid is laid out
public class SignInTest {
    /**
     * Game JSON whose gameid matches the seeded sign entry; tests store it as the chosen game or
     * parse it into a GameBean.
     */
    static final String G = "{\"gameid\":\"105\",\"gamename\":\"王者传奇\"}";
    // day d (today) and tomorrow are not signed, day s is
    final int d = Calendar.getInstance().get(5), s = d == 1 ? 3 : 1;

    @Before
    public void setUp() throws Exception {
        // Only the signed list is replaced. Users, integral and all other data still come from the
        // default data file.
        serve("signed", "[{\"username\":\"test\",\"gameid\":\"105\",\"days_ago\":[" + (d - s) + "]}]");
    }

    LoginActivity login(String pw) {
        // Returns without waiting for the login reply; callers wait on a toast or on the activity
        // finishing.
        var a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_username)).setText("test");
        ((EditText) a.findViewById(R.id.et_password)).setText(pw);
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    void logIn() throws Exception {
        // A finishing login screen counts as success, since loginStoresServerTokenElseStays shows
        // that a wrong password leaves it open.
        waitFor(login("123456")::isFinishing);
    }

    // once every list reply landed
    SignInByGameActivity open(String pick) throws Exception {
        // Committed before the activity is built, because the screen's first texts already reflect
        // the stored pick ("选择游戏" when it is empty).
        SP.putString("sp_sign_game", pick).commit();
        var a = Robolectric.buildActivity(SignInByGameActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return a;
    }

    static boolean shows(Activity a, int n) {
        // n is the month's signed count as the header shows it. Right after setUp it is 1, from
        // the seeded day s.
        return texts(a).startsWith("签到|王者传奇|更换|本月已累计签到" + n + "次|");
    }

    TextView day(Activity a) {
        return day(a, d);
    }

    TextView day(Activity a, int n) {
        // Child n-1 is day n only because the grid has exactly one cell per day (asserted in
        // opensStoredGameWithServerMonth) and the tall qualifier lays every cell out.
        return (TextView) ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(n - 1);
    }

    static void started(Class<?> c) {
        // Pending main-thread work runs first, so a start request posted by a click is recorded.
        // nextStarted() removes the intent it returns, so repeated checks see launches in order.
        ShadowLooper.idleMainLooper();
        assertEquals(c.getName(), nextStarted().getComponent().getClassName());
    }

    static void toast(String s) throws Exception {
        waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void opensStoredGameWithServerMonth() throws Exception {
        logIn();
        var a = open(G);
        assertTrue(shows(a, 1));
        // 120 is the user's integral from the default data, which the server returns as
        // total_integral.
        assertTrue(texts(a).endsWith("兑换礼包。|累计积分:|120|签到|"));
        var g = (RecyclerView) a.findViewById(R.id.recyclerview);
        assertEquals(7, ((GridLayoutManager) g.getLayoutManager()).getSpanCount());
        assertEquals(Calendar.getInstance().getActualMaximum(5), g.getAdapter().getItemCount());
    }

    @Test
    public void chooserThenPickedGameIsShownSavedAndLoaded() throws Exception {
        logIn();
        var a = open("");
        assertTrue(texts(a).startsWith("签到|选择游戏|本月已累计签到0次|"));
        a.findViewById(R.id.btn_select_sign_game).performClick();
        started(SelectGameSearchActivity.class);
        // Posting the event plays the search screen returning a pick. The sign screen then loads
        // game 105's month and saves the pick.
        EventBus.getDefault().post(new SelectGameEvent(new Gson().fromJson(G, GameBean.class)));
        waitFor(() -> shows(a, 1));
        assertTrue(SP.getString("sp_sign_game").contains("105"));
        a.findViewById(R.id.btn_change_game).performClick();
        started(SelectGameSearchActivity.class);
    }

    @Test
    public void loginStoresServerTokenElseStays() throws Exception {
        login("");
        toast("请输入用户名和密码");
        var wrong = login("654321");
        // The server answers a wrong password with code 1001 and this message.
        toast("用户名或密码错误");
        assertFalse(wrong.isFinishing() || AppLoginControl.isLogin());
        var ok = login("123456");
        waitFor(ok::isFinishing);
        // The stored username comes from the server's login reply, not from the typed field.
        assertEquals("test", UserLoginInfodao.getInstance(ok).getLoginInfo().username);
        assertTrue(AppLoginControl.isLogin());
    }

    @Test
    public void signsDayOnceThenServerRefusesIt() throws Exception {
        logIn();
        var a = open(G);
        // A second screen, opened before signing, keeps today's cell unsigned so it can send a
        // repeat request later.
        var stale = open(G);
        if (d < Calendar.getInstance().getActualMaximum(5)) {
            // Tomorrow is after today, so the server refuses it and nothing changes. The step is
            // skipped on the month's last day, which has no tomorrow cell.
            day(a, d + 1).performClick();
            toast("签到日期错误");
            assertTrue(shows(a, 1) && texts(a).endsWith("|120|签到|"));
            assertEquals(d + 1 + "", day(a, d + 1).getText().toString());
        }
        day(a).performClick();
        // Integral rises from 120 to 130, so the data file's per-sign award is 10.
        waitFor(() -> texts(a).endsWith("|130|签到|"));
        assertEquals(d + "\n已签", day(a).getText().toString());
        assertTrue(shows(a, 2));
        var ds = ShadowDialog.getShownDialogs().stream();
        assertTrue(ds.anyMatch(x -> texts(x.getWindow().getDecorView()).contains("签到成功|当前积分:130|")));
        day(stale).performClick();
        // For a day already marked, the server still replies code 200 but with status "1", and the
        // screen reports that as 签到失败.
        toast("签到失败");
    }

    @Test
    public void signingNeedsGameThenLogin() throws Exception {
        // A pick that is not valid JSON counts as no game chosen.
        day(open("not json")).performClick();
        toast("请先选择签到游戏后，再来签到！");
        var a = open(G);
        day(a).performClick();
        // Nobody is logged in here, so the click opens the login screen and closes the sign
        // screen.
        started(LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void unknownTokenShowsServerMessage() throws Exception {
        // The fresh server does not know token "old", so user/sign/add answers 1002 with 请先登录.
        UserLoginInfodao.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo("test", "old");
        var a = open(G);
        day(a).performClick();
        toast("请先登录");
        assertEquals(d + "", day(a).getText().toString());
    }

    @Test
    public void mainSignRowAndReminderOpenSignIn() throws Exception {
        var m = Robolectric.buildActivity(MainActivityBT.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        var r = ShadowAlertDialog.getLatestAlertDialog();
        // The main screen shows the sign reminder dialog by itself. Button -1 is
        // DialogInterface.BUTTON_POSITIVE.
        assertEquals(SdkConstant.sign_remind, Shadows.shadowOf(r).getMessage());
        r.getButton(-1).performClick();
        started(SignInByGameActivity.class);
        var row = m.findViewById(R.id.tv_sign);
        // Before login the row leads to the login screen; after logIn() it leads to the sign
        // screen.
        row.performClick();
        started(LoginActivity.class);
        logIn();
        row.performClick();
        started(SignInByGameActivity.class);
    }
}
