package com.quasanex.app.huov7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.service.HuoSdkService;
import com.quasanex.app.huov7.ui.GuideActivity;
import com.quasanex.app.huov7.ui.MainActivityBT;
import com.quasanex.app.huov7.ui.StartActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        // first start: a new version opens the guide
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class, launch).setup();
        assertEquals(GuideActivity.class.getName(), TestEnv.nextStarted().getComponent().getClassName());
        assertTrue(first.get().isFinishing());

        // next start: the splash counts down, then opens the main screen at page 0
        StartActivity splash = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        TextView label = (TextView) splash.findViewById(R.id.tv_jump_time);
        assertEquals("3s 跳过", label.getText().toString());
        assertEquals(HuoSdkService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("2s 跳过", label.getText().toString());
        // no stored splash_time yet: the label starts from 3000 ms, the skip waits 4000 ms
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals("0s 跳过", label.getText().toString());
        assertEquals(null, TestEnv.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent main = TestEnv.nextStarted();
        assertEquals(MainActivityBT.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("position", -1));
        assertTrue(splash.isFinishing());
    }
}
