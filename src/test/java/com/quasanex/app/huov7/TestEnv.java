/*
 * Holds the helpers the tests call. serve() rebuilds the local HTTP server from the default data
 * with some top-level keys replaced, and points SdkConstant.BASE_URL at it. waitFor() pumps the
 * main looper until a condition holds. texts() flattens visible text into one '|'-joined string
 * for assertions. The server lives in a single static field, so each serve() stops the previous
 * server before starting the next.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.sdk.SdkConstant;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanex.stub.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/** Shared test fixtures: the stand-in server with patched data, waiting for callbacks, screen texts. */
public final class TestEnv {
    /**
     * Shared across all tests in the JVM and replaced by every serve() call.
     */
    private static StandInServer server;

    /** A fresh server whose data is the default file with each key/JSON pair replaced. */
    public static void serve(String... keyJsonPairs) throws Exception {
        // DEFAULT_DATA is a relative path, so it resolves against the working directory, which
        // must be the project root.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(
                new File(StandInServer.DEFAULT_DATA).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // Keys sit at even indexes and their JSON at odd ones. add() swaps the whole top-level
        // value, so serve("signed", "[...]") replaces the file's entire signed array. An odd
        // argument count fails on the last key.
        for (int i = 0; i < keyJsonPairs.length; i += 2) {
            data.add(keyJsonPairs[i], new JsonParser().parse(keyJsonPairs[i + 1]));
        }
        // The server reads its data from a path, so the patched object is written to a temporary
        // file first.
        File file = File.createTempFile("server-data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        if (server != null) {
            server.stop();
        }
        // Each server binds a new ephemeral port, so BASE_URL must be reset after every start.
        server = StandInServer.start(file.getPath());
        SdkConstant.BASE_URL = server.baseUrl();
    }

    /** serve(...) with the user "test" logged in (token seeded on the server and stored). */
    public static void serveLoggedIn(String... keyJsonPairs) throws Exception {
        // The "logins" pair goes last, so it wins over any "logins" the caller passed. Token "t0k"
        // maps to user test on the server, and the same token is saved on the device.
        String[] pairs = java.util.Arrays.copyOf(keyJsonPairs, keyJsonPairs.length + 2);
        pairs[keyJsonPairs.length] = "logins";
        pairs[keyJsonPairs.length + 1] = "{\"t0k\":\"test\"}";
        serve(pairs);
        UserLoginInfodao.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo("test", "t0k");
    }

    /** Runs the main looper until cond holds (HTTP callbacks land from worker threads). */
    public static void waitFor(Callable<Boolean> cond) throws Exception {
        // At most 1000 rounds with a 10 ms sleep, about 10 s of real time. The looper is idled
        // before each check so that callbacks posted from worker threads have run.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting; main looper idle");
    }

    /** Runs the main looper for ms of simulated time (dialog clicks, animations, delays). */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The visible texts under root, joined by '|'. */
    public static String texts(View root) {
        // Depth-first in child order, so the string follows the layout: a title then a button
        // gives "title|button|".
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their texts appear as well. Empty texts add
        // nothing, not even a separator.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // Robolectric removes the intent it returns, so each call yields the next launch.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
