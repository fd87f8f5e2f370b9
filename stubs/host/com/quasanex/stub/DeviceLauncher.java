// Plays the device for the README's start command: stand-in server, the app under Robolectric, each screen printed.
package com.quasanex.stub;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.sdk.SdkConstant;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * mvn -B -q test -Dtest=DeviceLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dserver.data=FILE]
 * Runs at most MAX_SECONDS simulated seconds; stops earlier once nothing new happened for QUIET seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLauncher {
    private static final int MAX_SECONDS = 20, QUIET = 5;
    private static StandInServer server;

    private ShadowApplication app;
    private final List<ActivityController<?>> stack = new ArrayList<ActivityController<?>>();
    private ActivityController<?> resumed;  // the top screen; the ones below are paused
    private Activity tapped;
    private String shown = "";
    private int dialogs, toasts, sec, lastNew;

    // Before the Application is created, so its init call already reaches the stand-in server.
    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(System.getProperty("server.data"));
        SdkConstant.BASE_URL = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        app = shadowOf(context);
        System.out.println("-- server " + server.baseUrl());
        launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (sec = 0; sec <= MAX_SECONDS; sec++) {
            for (int i = 0; i < 100; i++) poll();   // ~1 s real time for HTTP callbacks
            if (sec - lastNew >= QUIET) {
                // a screen left alone: tap it once when its content reacts to taps, else done
                View root = resumed == null ? null : content(resumed.get());
                if (root == null || tapped == resumed.get() || !root.hasOnClickListeners()) break;
                tapped = resumed.get();
                System.out.println("-- tap " + tapped.getClass().getSimpleName());
                root.performClick();
                lastNew = sec;
                continue;
            }
            shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        System.out.println("-- end after " + sec + " simulated seconds");
    }

    /** Runs the looper, starts what the app asked for, drops finished screens, prints changes. */
    private void poll() throws Exception {
        Thread.sleep(10);
        shadowOf(getMainLooper()).idle();
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            System.out.println("-- service " + intent.getComponent().getShortClassName());
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
        }
        while ((intent = app.getNextStartedActivity()) != null) launch(intent);
        for (ActivityController<?> c : new ArrayList<ActivityController<?>>(stack)) {
            if (!c.get().isFinishing()) continue;
            if (c == resumed) {
                c.pause();
                resumed = null;
            }
            c.stop().destroy();
            stack.remove(c);
        }
        if (resumed == null && !stack.isEmpty()) {
            resumed = stack.get(stack.size() - 1).resume();
            lastNew = sec;
        }
        show();
    }

    private void launch(Intent intent) throws Exception {
        if (intent.getComponent() == null) {   // an outside app (dialer, QQ, browser): nothing to start here
            System.out.println("-- intent " + intent.getAction() + " " + intent.getData());
            return;
        }
        if (resumed != null) resumed.pause();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        resumed = Robolectric.buildActivity(cls, intent).setup();
        stack.add(resumed);
        lastNew = sec;
        show();   // even a screen that finishes at once (the splash on a new version)
    }

    private void show() {
        if (resumed != null) {
            StringBuilder sb = new StringBuilder("== " + resumed.get().getClass().getSimpleName() + "\n");
            texts(resumed.get().getWindow().getDecorView(), sb);
            if (!sb.toString().equals(shown)) System.out.print(shown = sb.toString());
        }
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (; dialogs < all.size(); dialogs++) {
            StringBuilder sb = new StringBuilder("-- dialog\n");
            texts(all.get(dialogs).getWindow().getDecorView(), sb);
            System.out.print(sb);
            lastNew = sec;
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("-- toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Visible TextViews in drawing order; a closed drawer counts, off-screen pager pages do not. */
    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() == View.GONE) return;
        if (v.getVisibility() == View.INVISIBLE && !(v.getParent() instanceof DrawerLayout)) return;
        if (v.getParent() instanceof ViewPager && v.getLeft() != ((View) v.getParent()).getScrollX()) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) sb.append(t.replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static View content(Activity a) {
        ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
        return content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
    }
}
