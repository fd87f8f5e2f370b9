/*
 * Robolectric tests of app launch. They cover the manifest's launcher activity, the guide on a
 * first start, and the splash countdown that opens the main screen. They also cover startup values
 * saved by HuoSdkService that change the next splash, and the toast shown when initialisation
 * cannot reach the server. Tests read the started activities in turn through TestEnv.nextStarted
 * and move time with the main looper or TestEnv.idle.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.game.sdk.SdkConstant;
import com.liang530.log.SP;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.StartupResultBean;

import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.service.HuoSdkService;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.ui.GuideActivity;
import com.quasanex.app.huov7.ui.MainActivityBT;
import com.quasanex.app.huov7.ui.StartActivity;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TestEnv.serve();
    }

    private Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void startsAsTheManifestSays() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AileApplication);
        Intent launch = launchIntent();
        // The launch intent resolves to StartActivity, the entry point the rest of this test
        // builds.
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        // first start: a new version opens the guide
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class, launch).setup();
        assertEquals(GuideActivity.class.getName(), TestEnv.nextStarted().getComponent().getClassName());
        // StartActivity finishes itself after handing over to the guide, so no splash stays behind
        // it.
        assertTrue(first.get().isFinishing());

        // next start: the splash counts down, then opens the main screen at page 0
        StartActivity splash = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        TextView label = (TextView) splash.findViewById(R.id.tv_jump_time);
        assertEquals("3s 跳过", label.getText().toString());
        // Building the splash also starts HuoSdkService.
        assertEquals(HuoSdkService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // One second of looper time takes one second off the label.
        assertEquals("2s 跳过", label.getText().toString());
        // no stored splash_time yet: label and skip both start from 3000 ms
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals("0s 跳过", label.getText().toString());
        Intent main = TestEnv.nextStarted();
        assertEquals(MainActivityBT.class.getName(), main.getComponent().getClassName());
        // The main screen is told which tab to open through the position extra.
        assertEquals(0, main.getIntExtra("position", -1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startupValuesDriveTheNextSplash() throws Exception {
        // Startup response with a 5000 ms splash, a news id, a game id and an update block with
        // status 1.
        TestEnv.serve("startup", "{'splash_time':5000,'splash_news':'7','splash_game':'101',"
                + "'up_info':{'up_status':'1','url':'http://u/a.apk','content':'c'}}");
        Robolectric.buildService(HuoSdkService.class).create().startCommand(0, 1);
        // The service stores the splash time under the key spelled splesh_time, and the wait polls
        // until that write lands.
        TestEnv.waitFor(() -> SP.getInt("splesh_time", 0) == 5000);
        // The update info is kept as a sticky event so a screen opened later can read it.
        assertEquals("1", EventBus.getDefault().getStickyEvent(StartupResultBean.UpdateInfo.class).getUp_status());
        // Called first so that this start is not treated as a new version, and the splash is shown
        // instead of the guide.
        StartActivity.isVersionChanged();
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("5s 跳过", ((TextView) splash.findViewById(R.id.tv_jump_time)).getText().toString());
        // Tapping the splash image while a news id is stored opens both the news page and the main
        // screen.
        splash.findViewById(R.id.iv_start_img).performClick();
        // the latest started first: the news page over the main screen
        assertEquals(AppApi.getUrl("news/webdetail/7"), TestEnv.nextStarted().getStringExtra("url"));
        assertEquals(MainActivityBT.class.getName(), TestEnv.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With the stored news id set to 0, the tap falls back to the stored game id.
        SP.putString("splesh_news", "0").commit();
        Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.iv_start_img).performClick();
        assertEquals("101", TestEnv.nextStarted().getStringExtra("gameId"));
        assertEquals(MainActivityBT.class.getName(), TestEnv.nextStarted().getComponent().getClassName());
        // Ten quiet seconds start nothing more, so after a tap the countdown no longer opens the
        // main screen.
        TestEnv.idle(10000);
        assertNull(TestEnv.nextStarted());
    }

    @Test
    public void skipLabelAndGuideOpenTheMainScreenOnce() throws Exception {
        StartActivity.isVersionChanged();
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        splash.findViewById(R.id.tv_jump_time).performClick();
        assertEquals(MainActivityBT.class.getName(), TestEnv.nextStarted().getComponent().getClassName());
        TestEnv.idle(10000);
        assertNull(TestEnv.nextStarted());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((android.view.ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(MainActivityBT.class.getName(), TestEnv.nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        guide.setTitleVisible(false);
        GameDetailV2Activity detail = Robolectric.buildActivity(GameDetailV2Activity.class).setup().get();
        detail.setTitleVisible(false);
        assertEquals(View.GONE, detail.findViewById(R.id.huo_sdk_rl_title).getVisibility());
        detail.setTitleVisible(true);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.huo_sdk_rl_title).getVisibility());
    }

    @Test
    public void failedInitShowsToast() throws Exception {
        // Points the API at a local address the test expects to fail, then re-runs application
        // start so its init request fails.
        SdkConstant.BASE_URL = "http://127.0.0.1:9/api/";
        RuntimeEnvironment.getApplication().onCreate();
        // Passes once the init failure toast appears.
        TestEnv.waitFor(() -> "初始化失败，请稍后重新打开应用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
