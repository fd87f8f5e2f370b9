// Plays the device for the README's start command: stand-in server, the app under Robolectric, each screen printed.
package com.quasanex.stub;

import android.app.*;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.*;
import android.widget.TextView;
import com.game.sdk.SdkConstant;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import static java.lang.System.out;

// ends after 20 simulated s, or 5 quiet ones
@RunWith(RobolectricTestRunner.class)
public class DeviceLauncher {
    private static StandInServer server;
    private final List<ActivityController<?>> stack = new ArrayList<>();
    private ActivityController<?> top;
    private Activity tapped;
    private ShadowApplication app;
    private String shown;
    private int dialogs, toasts, sec, lastNew;

    @BeforeClass  // before the app is created
    public static void startServer() {
        server = StandInServer.start(System.getProperty("server.data"));
        SdkConstant.BASE_URL = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Test
    public void run() throws Exception {
        Application a = RuntimeEnvironment.getApplication();
        app = Shadows.shadowOf(a);
        out.println("-- server " + server.baseUrl());
        launch(a.getPackageManager().getLaunchIntentForPackage(a.getPackageName()));
        for (sec = 0; sec <= 20; sec++) {
            for (int i = 0; i < 100; i++) poll();
            if (sec - lastNew < 5) ShadowLooper.idleMainLooper(1000);
            else {  // left alone: tap once if it takes taps
                View root = top == null ? null : ((ViewGroup) top.get().findViewById(android.R.id.content)).getChildAt(0);
                if (root == null || tapped == top.get() || !root.hasOnClickListeners()) break;
                out.println("-- tap " + (tapped = top.get()).getClass().getSimpleName());
                root.performClick();
                lastNew = sec;
            }
        }
        out.println("-- end after " + sec + " simulated seconds");
    }

    private void poll() throws Exception {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
        for (Intent i; (i = app.getNextStartedService()) != null; ) {
            out.println("-- service " + i.getComponent().getShortClassName());
            // Each started service intent gets a new service instance here, which is created and
            // then started with start id 1. Android instead keeps one running instance per
            // service, calls onCreate only once, and gives later starts rising ids.
            Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create().startCommand(0, 1);
        }
        for (Intent i; (i = app.getNextStartedActivity()) != null; ) launch(i);
        for (var c : new ArrayList<>(stack))
            if (c.get().isFinishing() && stack.remove(c)) {
                (c == top ? c.pause() : c).stop().destroy();
                if (c == top) top = null;
            }
        if (top == null && !stack.isEmpty()) {
            top = stack.get(stack.size() - 1).resume();
            lastNew = sec;
        }
        show();
    }

    private void launch(Intent i) throws Exception {
        // An intent with no component is only printed here, while Android would resolve it to a
        // matching app.
        if (i.getComponent() == null) out.println("-- intent " + i.getAction() + " " + i.getData());  // dialer, QQ, browser
        else {
            // The covered activity is only paused here, while Android also stops it once the new
            // activity covers it fully.
            if (top != null) top.pause();
            stack.add(top = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup());
            lastNew = sec;
            show();
        }
    }

    private void show() {
        if (top != null) {
            String s = "== " + top.get().getClass().getSimpleName() + "\n" + texts(top.get().getWindow().getDecorView());
            if (!s.equals(shown)) out.print(shown = s);
        }
        for (List<Dialog> all = ShadowDialog.getShownDialogs(); dialogs < all.size(); lastNew = sec)
            out.print("-- dialog\n" + texts(all.get(dialogs++).getWindow().getDecorView()));
        if (toasts != (toasts = ShadowToast.shownToastCount())) out.println("-- toast " + ShadowToast.getTextOfLatestToast());
    }

    // skips GONE, INVISIBLE (but a closed drawer), off-screen pager pages
    private static String texts(View v) {
        ViewParent p = v.getParent();
        if (v.getVisibility() > (p instanceof DrawerLayout ? View.INVISIBLE : View.VISIBLE)
                || p instanceof ViewPager && v.getLeft() != ((View) p).getScrollX()) return "";
        String s = v instanceof TextView t ? t.getText().toString().trim().replace('\n', ' ') : "";
        if (!s.isEmpty()) s += "\n";
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) s += texts(g.getChildAt(i));
        return s;
    }
}
