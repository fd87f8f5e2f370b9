/*
 * Searches games by keyword and lists the results a page at a time in a pull-to-refresh list. A
 * search starts from the keyboard's search action or the search button. performSearch stores the
 * trimmed text in keyword and asks MVCSwipeRefreshHelper to refresh. The helper calls back into
 * getPageData, which runs loadPage. loadPage sends keyword, the page number and a page size of 20,
 * then hands the result to the helper along with items, the list the adapter draws from. Clearing
 * the text field empties keyword and hides the list.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SelectGameSearchActivity extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.rcy_search_resault)
    RecyclerView rcySearchReault;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.et_keyword)
    EditText etSearch;

    /**
     * Shared list behind the adapter; every onLoadResult call is given it so the helper can fill
     * or extend it.
     */
    private Items items = new Items();
    private MVCSwipeRefreshHelper refreshHelper;

    /**
     * Read by each loadPage call, so it must be set before refreshHelper.refresh() is called.
     */
    private String keyword = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_game_search);
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {
        // The helper must exist before the adapter and listener are given to it below.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        rcySearchReault.setLayoutManager(new LinearLayoutManager(mContext));
        rcySearchReault.setItemAnimator(new RecyclerViewNoAnimator());
        //注册holder
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class,new GameItemViewProvider(true));
        refreshHelper.setAdapter(adapter);
        // Registering this activity lets every refresh or next-page request from the helper reach
        // getPageData.
        refreshHelper.setAdvRefreshListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    performSearch();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the untrimmed text, so a field holding only spaces keeps the list
                // visible.
                if(TextUtils.isEmpty(etSearch.getText()))
                {
                    keyword = "";
                    swrefresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // First load on opening, sent with keyword still empty.
        refreshHelper.refresh();
    }

    @OnClick({R.id.iv_back, R.id.fl_search})
    void actionClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_search:
                performSearch();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectGameSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int page) {
        loadPage(page);
    }

    private void performSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The keyboard is hidden first, so a blank search still dismisses it but sends no request.
        if(TextUtils.isEmpty(etSearch.getText().toString().trim())) return;
        swrefresh.setVisibility(View.VISIBLE);
        // Trimmed the same way as the emptiness check, so "  fifa " is sent as "fifa".
        keyword = etSearch.getText().toString().trim();
        refreshHelper.refresh();
    }

    /**
     * Page numbers come from the helper; the size 20 sent here must match the divisor used for the
     * page count.
     */
    private void loadPage(final int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("search/index");
        httpParams.put("searchtype","game");
        httpParams.put("q",keyword);
        httpParams.put("page",page);
        httpParams.put("offset",20);

        NetRequest.request(this).setParams(httpParams).execute(AppApi.getUrl("search/index"),
                new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(final GameBeanList result) {
                        if(result == null || result.getData() == null || result.getData().getList() == null)
                        {
                            // Missing data is reported as an empty page with page-1 as the page
                            // count, so the requested page lies beyond the last page.
                            refreshHelper.onLoadResult(items,new ArrayList<GameBean>(),page-1);
                            return;
                        }

                        // The page count is rounded up: a count of 45 gives 45/20.0 = 2.25, so 3
                        // pages. A count of 0 gives 0 pages.
                        int maxpage = (int) Math.ceil(result.getData().getCount()/20.0);
                        refreshHelper.onLoadResult(items,result.getData().getList(),maxpage);
                    }

                    @Override
                    public void onErrorResult(int errorNo, String strMsg, String url) {
                        // Server errors and network failures both report a failed load with no
                        // list and no page count.
                        refreshHelper.onLoadResult(items,null,null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String url) {
                        refreshHelper.onLoadResult(items,null,null);
                    }
                });
    }
}
