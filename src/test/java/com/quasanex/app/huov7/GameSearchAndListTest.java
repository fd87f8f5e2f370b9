/*
 * Robolectric tests of game search and type-filtered game lists, run against a served list of 50
 * games. Search tests open SelectGameSearchActivity, type into its keyword field and read the
 * result adapter, which loads pages of 20. Type list tests open TypeGameListActivity with and
 * without sub-classify tabs.
 */
package com.quasanex.app.huov7;

import static com.quasanex.app.huov7.TestEnv.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.*;
import android.widget.EditText;
import com.game.sdk.SdkConstant;
import com.quasanex.app.huov7.model.*;
import com.quasanex.app.huov7.model.GameClassifyListModel.GameClassify;
import com.quasanex.app.huov7.ui.*;
import java.util.*;
import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GameSearchAndListTest {
    SelectGameSearchActivity a;
    RecyclerView rv;
    EditText et;
    SelectGameEvent got;

    @Before // 传奇1..45, 西游46..50, typeid id%2
    public void up() throws Exception {
        List<String> g = new ArrayList<>();
        // For example, i = 46 gives 西游46 with typeid 0, and i = 45 gives 传奇45 with typeid 1.
        for (int i = 1; i <= 50; i++) g.add("{gameid:'" + i + "',gamename:'" + (i > 45 ? "西游" : "传奇") + i + "',typeid:'" + i % 2 + "'}");
        serve("games", g.toString());
    }

    static <T extends View> T v(Activity x, int id) { return x.getWindow().findViewById(id); }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // The class is set on the passed intent, so any extras already on it reach the activity.
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    void open() throws Exception {
        a = open(SelectGameSearchActivity.class, new Intent());
        rv = v(a, R.id.rcy_search_resault);
        et = v(a, R.id.et_keyword);
        shadowOf(a).setCurrentFocus(et); // typing focuses it
        // The first page holds 20 rows.
        waitFor(() -> n() == 20);
    }

    int n() { return rv.getAdapter().getItemCount(); }

    void find(String w) {
        // Lets pending looper work settle before typing, then taps the search button.
        idle(0);
        et.setText(w);
        v(a, R.id.fl_search).performClick();
    }

    @Subscribe public void on(SelectGameEvent e) { got = e; }

    @Test public void searchShowsMatchesPagedToCount() throws Exception {
        open();
        find("魔兽");
        // A keyword with no match empties the list.
        waitFor(() -> n() == 0);
        var imm = a.getSystemService(InputMethodManager.class);
        imm.showSoftInput(et, 0);
        et.setText("西游");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(rv).equals("西游46|西游47|西游48|西游49|西游50|"));
        // The search action from the keyboard also hides the soft input.
        assertFalse(shadowOf(imm).isSoftInputVisible());
        find("传奇");
        // The 45 传奇 games load as 20, 40 and then 45 rows. Scrolling to the last row loads the
        // next page until all 45 are shown.
        for (int m : new int[] {20, 40, 45}) {
            waitFor(() -> n() == m);
            rv.scrollToPosition(m - 1);
        }
        waitFor(() -> texts(rv).endsWith("传奇44|传奇45|"));
    }

    @Test public void blankOrFailedSearchKeepsRowsClearHides() throws Exception {
        open();
        SwipeRefreshLayout sw = v(a, R.id.swrefresh);
        find("  ");
        // A blank keyword starts no request.
        assertFalse(sw.isRefreshing());
        // An unreachable API makes the search fail, and the 20 earlier rows stay in place.
        SdkConstant.BASE_URL = "http://127.0.0.1:1/api/";
        find("西游");
        waitFor(() -> !sw.isRefreshing());
        assertEquals(20, n());
        et.setText("");
        // Clearing the keyword hides the list.
        assertEquals(View.GONE, sw.getVisibility());
        v(a, R.id.iv_back).performClick();
        waitFor(a::isFinishing);
    }

    @Test public void selectRowPostsEventAndCloses() throws Exception {
        open();
        var b = EventBus.getDefault();
        b.register(this);
        // Child 1 is game 2, and tapping it posts SelectGameEvent and closes the screen.
        rv.getChildAt(1).performClick();
        b.unregister(this);
        assertEquals("2", got.gameBean.getGameid());
        assertTrue(a.isFinishing());
    }

    @Test public void typeTabsListTheirGamesAndOpenDetail() throws Exception {
        var t = open(TypeGameListActivity.class, new Intent().putExtra("title", "角色")
                .putParcelableArrayListExtra("subClassify", new ArrayList<>(List.of(new GameClassify("1", "单", ""), new GameClassify("0", "双", "")))));
        waitFor(() -> texts(t).matches("角色.关闭.单.双.传奇1.传奇3.*传奇2.传奇4.*"));
        ((RecyclerView) t.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerview))
                .getChildAt(0).performClick();
        assertTrue(texts(open(GameDetailV2Activity.class, nextStarted())).contains("游戏ID:2"));
        v(t, R.id.tv_titleRight).performClick();
        waitFor(t::isFinishing);
    }

    @Test public void typeWithoutTabsPagesOneList() throws Exception {
        var t = open(TypeGameListActivity.class, new Intent().putExtra("typeId", "0"));
        // Without tabs, the title defaults to 游戏列表, and typeId 0 lists the even games.
        waitFor(() -> texts(t).startsWith("游戏列表|关闭|传奇2|传奇4|"));
        assertEquals(View.GONE, v(t, R.id.tab).getVisibility());
        RecyclerView r = v(t, R.id.recyclerview);
        r.scrollToPosition(19);
        // Scrolling to row 19 loads page 2, taking the 25 even games from 20 rows to 25.
        waitFor(() -> r.getAdapter().getItemCount() == 25);
        v(t, R.id.iv_titleLeft).performClick();
        waitFor(t::isFinishing);
    }
}
