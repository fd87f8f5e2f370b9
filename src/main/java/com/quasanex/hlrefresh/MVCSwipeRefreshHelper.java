/*
 * Drives a paged list inside a SwipeRefreshLayout. A pull, or a scroll to the last row, records
 * the requested page in loadingPage and asks the listener for it. The caller then hands the
 * response to onLoadResult, which replaces or extends the list and stores currentPage and maxPage.
 * setAdapter and setAdvRefreshListener must be called before the first pull or scroll, since both
 * fields are used without checks.
 */
package com.quasanex.hlrefresh;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * 下拉刷新 + 滑到底部加载下一页
 */
public class MVCSwipeRefreshHelper {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private AdvRefreshListener advRefreshListener;
    private int currentPage = 0;
    private int maxPage = 0;
    /**
     * 正在加载的页码, 0 表示没有请求
     */
    private int loadingPage = 0;

    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Keeps the last RecyclerView child it finds. The layout must have one, or the scroll
        // listener below is added to null.
        for (int i = 0; i < swipeRefreshLayout.getChildCount(); i++) {
            if (swipeRefreshLayout.getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) swipeRefreshLayout.getChildAt(i);
            }
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                loadMoreAtEnd();
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setAdvRefreshListener(AdvRefreshListener advRefreshListener) {
        this.advRefreshListener = advRefreshListener;
    }

    public void refresh() {
        loadingPage = 1;
        swipeRefreshLayout.setRefreshing(true);
        advRefreshListener.getPageData(1);
    }

    /**
     * @param items   列表数据
     * @param newList 新一页数据, null 表示加载失败
     * @param maxPage 总页数
     */
    public <T> void onLoadResult(List<Object> items, List<T> newList, Integer maxPage) {
        // The page is read before loadingPage is reset, so the result is filed under the page that
        // was asked for, and new loads are allowed again.
        int page = loadingPage;
        loadingPage = 0;
        swipeRefreshLayout.setRefreshing(false);
        // A failed load keeps the rows, currentPage and maxPage as they were, so scrolling to the
        // end requests the same page again.
        if (newList == null) {
            return;
        }
        currentPage = page;
        if (page == 1) {
            items.clear();
        }
        items.addAll(newList);
        // A missing total becomes 0, which stops further paging because currentPage is never below
        // 0.
        this.maxPage = maxPage == null ? 0 : maxPage;
        adapter.notifyDataSetChanged();
    }

    private void loadMoreAtEnd() {
        if (loadingPage != 0 || currentPage >= maxPage || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // For example, with 20 rows and row 19 visible, this requests page currentPage + 1.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            loadingPage = currentPage + 1;
            advRefreshListener.getPageData(loadingPage);
        }
    }
}
