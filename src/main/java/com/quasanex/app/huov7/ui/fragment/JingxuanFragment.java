/*
 * Builds the home feed from one "game/index" request and shows, in order, a banner block, a column
 * header, the hot games and a customer-service QQ item. A swipe refresh repeats the same request
 * and rebuilds the list from scratch. The items list is the adapter's data and is changed only in
 * showHomeData. adTopViewProvider is kept so that each reply can give it the classify list.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.MultiTypeInstaller;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.HomePage1Data;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.provider.TjAdTopViewProvider291;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 精选页: 轮播+分类, 火爆新游, 客服QQ
 */
public class JingxuanFragment extends Fragment {
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * Kept as a field so showHomeData can hand it the classify list, which the top block shows
     * together with the banner.
     */
    private TjAdTopViewProvider291 adTopViewProvider;
    private SwipeRefreshLayout swrefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_list, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(items);
        // The shared type pool is registered first, then TjAdTop gets this fragment's own provider
        // instance. That instance is the one that gets the banner height and classify list.
        adapter.registerAll(MultiTypeInstaller.getTypePool());
        adTopViewProvider = new TjAdTopViewProvider291();
        // The banner height is 2/5 of the screen width. The multiplication comes first, so 1080 px
        // gives 2160 / 5 = 432 px without losing precision to integer division.
        adTopViewProvider.setBannerHeight(getResources().getDisplayMetrics().widthPixels * 2 / 5);
        adapter.register(TjAdTop.class, adTopViewProvider);
        recyclerView.setAdapter(adapter);
        swrefresh = (SwipeRefreshLayout) view.findViewById(R.id.swrefresh);
        swrefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHomeData();
            }
        });
        loadHomeData();
        return view;
    }

    private void loadHomeData() {
        // The body is a BaseRequestBean with default values serialized to JSON. The builder's auth
        // key and params must come from this same instance.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<HomePage1Data> httpCallbackDecode = new HttpCallbackDecode<HomePage1Data>(
                getActivity(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(HomePage1Data data) {
                // The refresh spinner is stopped on both success and failure, so a pull never
                // leaves it spinning.
                swrefresh.setRefreshing(false);
                // A null reply leaves the current list as it is.
                if (data != null) {
                    showHomeData(data);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                swrefresh.setRefreshing(false);
            }
        };
        httpCallbackDecode.setShowTs(false);
        RxVolley.post(AppApi.getUrl("game/index"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    private void showHomeData(HomePage1Data data) {
        // The classify list is set before notifyDataSetChanged, so the rebound top item sees the
        // new categories.
        adTopViewProvider.setClassifyList(data.getClassify());
        // Clearing first makes a refresh replace the feed instead of adding a second copy.
        items.clear();
        // A null banner becomes an empty list, so TjAdTop always has a non-null list. The first
        // two items are added every time, even when there are no games.
        items.add(new TjAdTop(data.getBanner() == null ? new ArrayList<AdImage>() : data.getBanner()));
        items.add(new TjColumnHead());
        if (data.getHotgame() != null) {
            items.addAll(data.getHotgame());
        }
        if (data.getApp_server_qq() != null) {
            items.add(data.getApp_server_qq());
        }
        adapter.notifyDataSetChanged();
    }
}
