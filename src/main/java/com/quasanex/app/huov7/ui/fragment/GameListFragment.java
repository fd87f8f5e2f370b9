/*
 * Shows a pull-to-refresh list of games loaded page by page from "game/list". newInstance packs
 * the filter choices into arguments. getPageData turns them into request params each time the
 * refresh helper asks for a page. requestGamePage fetches 20 games per page and reports the list
 * and page count back to MVCSwipeRefreshHelper. The shared items list is both the adapter's data
 * and the list that the helper fills.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 游戏列表, 按条件分页加载
 */
public class GameListFragment extends Fragment implements AdvRefreshListener {
    /**
     * The param names, in the same order as the flags array built in newInstance. The value at
     * index i goes out under FLAGS[i], so the two orders must match.
     */
    private static final String[] FLAGS = {"hot", "isnew", "remd", "single", "server"};
    /**
     * The adapter's data list, also passed to refreshHelper on every load so the results land in
     * what the adapter shows.
     */
    private Items items = new Items();
    private MVCSwipeRefreshHelper refreshHelper;

    public static GameListFragment newInstance(boolean isRank, boolean isSearch, int hot, int isnew, int remd,
                                               int single, int server, String typeId) {
        Bundle args = new Bundle();
        args.putBoolean("isRank", isRank);
        args.putBoolean("isSearch", isSearch);
        // The order here is hot, isnew, remd, single, server, which is the order of FLAGS.
        args.putIntArray("flags", new int[]{hot, isnew, remd, single, server});
        args.putString("typeId", typeId);
        GameListFragment fragment = new GameListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_list, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider());
        // The adapter goes to the helper, and this fragment is registered as its
        // AdvRefreshListener, which is how getPageData gets called.
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) view.findViewById(R.id.swrefresh));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
        return view;
    }

    @Override
    public void getPageData(int page) {
        Bundle args = getArguments();
        HttpParams httpParams = AppApi.getCommonHttpParams("game/list");
        // A missing typeId is sent as an empty string, not null.
        httpParams.put("type", args.getString("typeId", ""));
        // The booleans are sent as 1 or 0.
        httpParams.put("rank", args.getBoolean("isRank") ? 1 : 0);
        httpParams.put("search", args.getBoolean("isSearch") ? 1 : 0);
        int[] flags = args.getIntArray("flags");
        // The loop runs over the length of FLAGS. The flags array must have at least five entries,
        // which newInstance always provides.
        for (int i = 0; i < FLAGS.length; i++) {
            httpParams.put(FLAGS[i], flags[i]);
        }
        requestGamePage(getContext(), httpParams, refreshHelper, items, page);
    }

    /**
     * 请求一页游戏(每页20个)交给 refreshHelper
     */
    public static void requestGamePage(Context context, HttpParams httpParams, final MVCSwipeRefreshHelper refreshHelper,
                                       final Items items, int page) {
        // The page comes from the helper and the page size is fixed at 20. The maxPage calculation
        // below assumes the same 20.
        httpParams.put("page", page);
        httpParams.put("offset", 20);
        // This method is static and uses only its parameters, so other screens can reuse it with
        // their own params, helper and items.
        NetRequest.request(context).setParams(httpParams).execute(AppApi.getUrl("game/list"),
                new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList result) {
                        // A reply with no result, no data or no list is reported with a null list
                        // and null page count, the same as an error. The helper is always told
                        // that the load has ended.
                        if (result == null || result.getData() == null || result.getData().getList() == null) {
                            refreshHelper.onLoadResult(items, null, null);
                            return;
                        }
                        // Dividing by 20.0 keeps the fraction before rounding up. For example,
                        // count 45 gives 2.25 and so 3 pages, while integer division would give 2
                        // and lose the last 5 games. A count of 0 gives 0 pages.
                        int maxPage = (int) Math.ceil(result.getData().getCount() / 20.0);
                        refreshHelper.onLoadResult(items, result.getData().getList(), maxPage);
                    }

                    @Override
                    public void onErrorResult(int errorNo, String strMsg, String url) {
                        // Server errors and network failures also end the load with no data, so
                        // the helper never waits on this request.
                        refreshHelper.onLoadResult(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String url) {
                        refreshHelper.onLoadResult(items, null, null);
                    }
                });
    }
}
