/*
 * Lists games in a pull-to-refresh RecyclerView whose rows use GameItemViewProvider_Apply.
 * onCreate puts the adapter into MVCSwipeRefreshHelper, registers this activity as the page
 * loader, then starts the first refresh. Each load calls getPageData with a page number, which
 * passes the request to GameListFragment.requestGamePage. That call also gets the helper and the
 * shared items list.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.provider.GameItemViewProvider_Apply;
import com.quasanex.app.huov7.ui.fragment.GameListFragment;
import com.quasanex.app.huov7.util.ViewUtil;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 返利游戏列表, 点击申请返利
 */
public class RebateGameListActivity extends ImmerseActivity implements AdvRefreshListener {
    /**
     * The same list instance backs the adapter and is passed to every page request.
     */
    private Items items = new Items();
    private MVCSwipeRefreshHelper refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_game_list);
        ViewUtil.initTitle(this, "申请返利");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider_Apply());
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Called after setAdvRefreshListener, because a refresh reaches getPageData through that
        // listener.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(int page) {
        GameListFragment.requestGamePage(mContext, AppApi.getCommonHttpParams("game/list"), refreshHelper, items, page);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RebateGameListActivity.class));
    }
}
