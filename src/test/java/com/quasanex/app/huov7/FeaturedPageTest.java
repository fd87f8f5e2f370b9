/*
 * Robolectric tests of the featured home page and two screens reached from it. featured serves the
 * given responses, opens MainActivityBT and returns the JingxuanFragment's view once its section
 * heading has loaded. The tests then tap classify slots, banners, game rows and the rotating
 * chat-app row, and check each started intent. The rebate list and service screen tests build
 * their activities directly.
 */
package com.quasanex.app.huov7;

import static com.quasanex.app.huov7.TestEnv.idle;
import static com.quasanex.app.huov7.TestEnv.nextStarted;
import static com.quasanex.app.huov7.TestEnv.texts;
import static com.quasanex.app.huov7.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.app.huov7.rebate.ui.RebateGameListActivity;
import com.quasanex.app.huov7.ui.MainActivityBT;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov7.ui.fragment.JingxuanFragment;
import com.quasanex.app.huov7.view.MBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeaturedPageTest {
    /**
     * Banner JSON template in which String.format fills the type, the url suffix and the target,
     * leaving the image empty.
     */
    private static final String BANNER = "{'type':'%s','image':'','url':'http://n/%s','target':'%s'}";

    private View featured(String... data) throws Exception {
        TestEnv.serve(data);
        MainActivityBT main = Robolectric.buildActivity(MainActivityBT.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof JingxuanFragment) {
                // The heading's text shows that the page data has been bound.
                waitFor(() -> texts(f.getView()).contains("火爆新游"));
                return f.getView();
            }
        }
        // Reached when the main screen holds no featured fragment.
        throw new AssertionError("no featured page");
    }

    @Test
    public void homeDataThroughProviders() throws Exception {
        // Serves two classifies and two banners: one of type 1 pointing at a url, and one of type
        // 2 carrying target 102.
        View page = featured("classifies", "[{'typeid':'7','typename':'卡牌','icon':''},{'typeid':'8','typename':'射击','icon':''}]",
                "banners", "[" + String.format(BANNER, "1", "a", "") + "," + String.format(BANNER, "2", "", "102") + "]");
        assertTrue(texts(page).startsWith("卡牌|射击|火爆新游|传奇霸业|经典复刻|"));
        // ll_pojie opens the second classify, so its name and type id travel in the extras.
        page.findViewById(R.id.ll_pojie).performClick();
        Intent list = nextStarted();
        assertEquals("射击", list.getStringExtra("title"));
        assertEquals("8", list.getStringExtra("typeId"));
        page.findViewById(R.id.ll_vip).performClick();
        // With only two classifies served, ll_vip starts nothing.
        assertNull(nextStarted());
        MBanner banner = (MBanner) page.findViewById(R.id.convenientBanner);
        // Two banners make the carousel turn, while a single banner (see oneBannerOpensByItsType)
        // keeps it still.
        assertTrue(banner.isTurning());
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        pages.getChildAt(0).performClick();
        assertEquals("http://n/a", nextStarted().getStringExtra("url"));
        idle(3000);
        // Three seconds of turning moves the carousel from item 0 to item 1.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView rows = (RecyclerView) page.findViewById(R.id.recyclerview);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The row at adapter position 2 opens game 101.
        assertEquals("101", nextStarted().getStringExtra("gameId"));
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle(0);
        View qq = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView;
        String first = texts(qq);
        idle(3000);
        // The last row swaps its text every three seconds.
        assertFalse(first.equals(texts(qq)));
        qq.findViewById(R.id.ad_textview).performClick();
        // With no app installed for the chat intent, tapping the row's text shows the install
        // toast.
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        Intent chat = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=800012345"));
        ResolveInfo qqApp = new ResolveInfo();
        qqApp.activityInfo = new ActivityInfo();
        qqApp.activityInfo.packageName = "qq";
        qqApp.activityInfo.name = "Chat";
        qqApp.activityInfo.applicationInfo = new ApplicationInfo();
        // Registering an activity for the chat intent makes the next tap start it with the same
        // data.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(chat, qqApp);
        qq.performClick();
        assertEquals(chat.getData(), nextStarted().getData());
    }

    @Test
    public void oneBannerOpensByItsType() throws Exception {
        View page = featured("banners", "[" + String.format(BANNER, "4", "", "9") + "]");
        MBanner banner = (MBanner) page.findViewById(R.id.convenientBanner);
        assertFalse(banner.isTurning());
        ((ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
        // A type 4 banner opens by its target, passed as couponId.
        assertEquals("9", nextStarted().getStringExtra("couponId"));
    }

    @Test
    public void rebateListAppliesForTheTappedGame() throws Exception {
        TestEnv.serveLoggedIn("games", "[{'gameid':'5','gamename':'返利游戏','icon':''}]");
        RebateGameListActivity rebate = Robolectric.buildActivity(RebateGameListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) rebate.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent apply = nextStarted();
        // The apply screen receives the tapped game's id and name plus the logged-in username.
        assertEquals("5|返利游戏|test", apply.getStringExtra("gameId") + "|" + apply.getStringExtra("gameName")
                + "|" + apply.getStringExtra("username"));
    }

    @Test
    public void serviceScreenShowsHelpInfo() throws Exception {
        TestEnv.serve("help", "{'tel':'021-5550-7788','qq':['800012345','800012346']}");
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // The title text is hidden on this screen.
        assertEquals(View.INVISIBLE, service.findViewById(R.id.tv_titleName).getVisibility());
        // The help data shows the phone number and one line per chat number.
        waitFor(() -> texts(service).contains("客服电话:021-5550-7788|客服QQ:800012345|客服QQ:800012346|"));
        ((RecyclerView) service.findViewById(R.id.rv_qq)).getChildAt(1).performClick();
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        service.findViewById(R.id.tv_tel).performClick();
        Intent dial = nextStarted();
        // Tapping the phone number opens the dialer with a tel: URI rather than placing a direct
        // call.
        assertEquals(Intent.ACTION_DIAL + " tel:021-5550-7788", dial.getAction() + " " + dial.getDataString());
        service.findViewById(R.id.iv_titleLeft).performClick();
        idle(0);
        // The back arrow finishes the screen once pending looper work has run.
        assertTrue(service.isFinishing());
    }
}
