/*
 * Robolectric tests of MainActivityBT. They cover the tab pager and the events and intents that
 * switch it, the drawer header for logged-out and logged-in users, and the back key with the
 * drawer. They also cover the update dialog chosen by a sticky UpdateInfo's status, through to the
 * install intent for the downloaded package. Helpers open the screen at a given tab, read tab icon
 * resources and header text, and run looper work after each click.
 */
package com.quasanex.app.huov7;

import static com.quasanex.app.huov7.TestEnv.idle;
import static com.quasanex.app.huov7.TestEnv.nextStarted;
import static com.quasanex.app.huov7.TestEnv.texts;
import static com.quasanex.app.huov7.TestEnv.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.quasanex.app.huov7.model.ServiceEvent;
import com.quasanex.app.huov7.model.StartupResultBean;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.model.ToggleNavagator;
import com.quasanex.app.huov7.ui.MainActivityBT;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        // Sticky events outlive a test, so a leftover UpdateInfo or switch event would change the
        // next screen opened.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private MainActivityBT open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityBT.class).putExtra("position", position);
        return Robolectric.buildActivity(MainActivityBT.class, intent).setup().get();
    }

    private static int icon(MainActivityBT a, int id) {
        // Reads the resource id the icon's drawable was created from, which tells a selected tab
        // icon from a default one.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String header(MainActivityBT a) {
        return texts(((NavigationView) a.findViewById(R.id.nv)).getHeaderView(0));
    }

    private static void click(MainActivityBT a, int id) {
        a.findViewById(id).performClick();
        // Runs the work the click posted to the main looper before the test checks its effects.
        idle(0);
    }

    /** Lets the drawer's slide finish: time passes, then the frame's scroll step runs. */
    private static void frames(DrawerLayout drawer) {
        idle(1000);
        drawer.computeScroll();
        idle(0);
    }

    @Test
    public void pagesFollowTabsExtrasAndEvents() throws Exception {
        TestEnv.serve();
        org.robolectric.android.controller.ActivityController<MainActivityBT> controller = Robolectric.buildActivity(
                MainActivityBT.class, new Intent().putExtra("position", 1)).setup();
        MainActivityBT main = controller.get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_vp);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("精选", pager.getAdapter().getPageTitle(0));
        // Tab 1's icon shows as selected when the screen opens on position 1.
        assertEquals(R.mipmap.icon_jiaoyi_selected, icon(main, R.id.iv_tab_jiaoyi));
        click(main, R.id.rl_tab_jingxuan);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.mipmap.icon_jingxuan_selected, icon(main, R.id.iv_tab_jingxuan));
        assertEquals(R.mipmap.icon_jiaoyi_default, icon(main, R.id.iv_tab_jiaoyi));
        SwitchFragmentEvent event = new SwitchFragmentEvent(MainActivityBT.class.getName(), 1);
        EventBus.getDefault().postSticky(event);
        // A sticky event naming this activity switches the page at once and is removed after use.
        assertEquals(1, pager.getCurrentItem());
        assertNull(EventBus.getDefault().getStickyEvent(SwitchFragmentEvent.class));
        EventBus.getDefault().post(new SwitchFragmentEvent("other.Activity", 0));
        // An event naming another class leaves the page alone.
        assertEquals(1, pager.getCurrentItem());
        controller.newIntent(new Intent());
        // A new intent without a position extra returns the pager to page 0.
        assertEquals(0, pager.getCurrentItem());
        controller.pause().stop().destroy();
        // Destroying the activity unregisters it from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(main));
    }

    @Test
    public void headerLoggedOutAndReminder() throws Exception {
        TestEnv.serve();
        // Builds the tasks database with one row, which the header shows as the count 1 next to
        // 我的游戏.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("tasksmanager.db", 0, null);
        db.execSQL("CREATE TABLE tasks (id INTEGER PRIMARY KEY, name TEXT, url TEXT, path TEXT)");
        db.execSQL("INSERT INTO tasks (name) VALUES ('g')");
        db.close();
        MainActivityBT main = open(0);
        waitFor(() -> header(main).contains("客服电话:400-800-1234") && header(main).contains("我的游戏|1|"));
        // The logged-out header asks the user to log in and shows no bound phone.
        assertTrue(header(main).contains("请先登录|未绑定手机号|"));
        assertTrue(header(main).contains("客服QQ:800012345"));
        AlertDialog remind = ShadowAlertDialog.getLatestAlertDialog();
        // The reminder dialog's positive button opens SignInByGameActivity.
        remind.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("com.quasanex.app.huov7.ui.SignInByGameActivity", nextStarted().getComponent().getClassName());
        // The wallet, rebate tab and sign entries each send a logged-out user to LoginActivity.
        for (int id : new int[]{R.id.ll_qianbao, R.id.rl_tab_rebate, R.id.tv_sign}) {
            click(main, id);
            assertEquals("com.quasanex.app.huov7.ui.LoginActivity", nextStarted().getComponent().getClassName());
        }
        click(main, R.id.ll_youxi);
        assertEquals("com.quasanex.app.huov7.ui.DownloadmanagerActivityV1", nextStarted().getComponent().getClassName());
        click(main, R.id.ll_service_phone);
        // The service phone entry starts a tel: intent with the number from the help data.
        assertEquals("tel:400-800-1234", nextStarted().getDataString());
        EventBus.getDefault().post(new ServiceEvent());
        // A ServiceEvent tries to open the chat app and, with none installed, shows the install
        // toast.
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sign record for today (days_ago 0), so no sign-in reminder is shown.
     */
    private static final String SIGNED_TODAY = "[{'username':'test','gameid':'101','days_ago':[0]}]";

    @Test
    public void headerLoggedInAndNavigation() throws Exception {
        TestEnv.serveLoggedIn("signed", SIGNED_TODAY);
        MainActivityBT main = open(0);
        waitFor(() -> header(main).contains("测试玩家|已绑定手机|"));
        // Once logged in, the header shows the served balance and the unread message count.
        assertTrue(header(main).contains("我的钱包|88.50|我的消息|3|"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(main, R.id.ll_libao);
        Intent gifts = nextStarted();
        // The gifts entry opens a list titled 礼包.
        assertEquals("礼包", gifts.getStringExtra("title"));
        click(main, R.id.ll_fanli);
        assertEquals("com.quasanex.app.huov7.rebate.ui.RebateGameListActivity", nextStarted().getComponent().getClassName());
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer);
        EventBus.getDefault().post(new ToggleNavagator());
        // ToggleNavagator opens the drawer, and frames lets the slide finish before the check.
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        // The first back press closes the open drawer without leaving the screen.
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        // The next back press only shows a toast, and an immediate second press finishes the
        // screen.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateCheckByStatus() throws Exception {
        TestEnv.serveLoggedIn("signed", SIGNED_TODAY);
        String json = "{'up_status':'%s','url':'%s','content':'新版本'}";
        EventBus.getDefault().postSticky(new Gson().fromJson(String.format(json, "0", "http://x/a.apk"), StartupResultBean.UpdateInfo.class));
        open(0);
        // Status 0 shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        EventBus.getDefault().postSticky(new Gson().fromJson(String.format(json, "2", SdkConstantUrl()), StartupResultBean.UpdateInfo.class));
        MainActivityBT forced = open(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Status 2 forces the update: the dialog cannot be cancelled and has no negative button.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // Accepting a forced update keeps the screen open and starts the download service with the
        // package URL.
        assertFalse(forced.isFinishing());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SdkConstantUrl(), service.getStringExtra("url"));
        // Runs UpdateVersionService by hand with the intent it was started with, then waits for
        // the install activity it launches.
        Robolectric.buildService(com.quasanex.app.huov7.update.UpdateVersionService.class, service).create().startCommand(0, 1);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over as a content URI from the app's file provider, with read
        // permission granted.
        assertTrue(install.getDataString().startsWith("content://com.quasanex.app.huov7.fileprovider/"));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file behind that URI holds the same bytes as the served package.
        assertArrayEquals(new java.net.URL(SdkConstantUrl()).openStream().readAllBytes(),
                RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData()).readAllBytes());
        EventBus.getDefault().postSticky(new Gson().fromJson(String.format(json, "1", SdkConstantUrl()), StartupResultBean.UpdateInfo.class));
        MainActivityBT optional = open(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // Status 1 is an optional update, and accepting it finishes the main screen.
        assertTrue(optional.isFinishing());
    }

    private static String SdkConstantUrl() {
        // Builds the package URL from BASE_URL by replacing its api/ part with img/update.apk.
        return com.game.sdk.SdkConstant.BASE_URL.replace("api/", "img/update.apk");
    }
}
