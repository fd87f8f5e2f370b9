/*
 * Shows the games of one type in a paged list, with one GameListFragment per page. initViews reads
 * a title, a type id and an optional list of sub-classifications from the starting intent. With
 * sub-classifications, each one becomes a titled tab and page; without them, the tab strip is
 * hidden and a single page lists the type id's games. The fragment list and title array are filled
 * before the adapter is set, and the tab strip is attached last.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.ui.fragment.GameListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

/**
 * <p>描述 主要功能是通过typeId（游戏类型ID）来获取该类型下的所有游戏，展示给用户</p>
 * <br/>包含分类功能
 */

public class TypeGameListActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_games)
    SViewPager vpGames;
    @BindView(R.id.activity_game_list)
    LinearLayout activityGameList;

    private Items multiTypeItems = new Items();
    /**
     * Sub-classifications read from the "subClassify" extra; null when that extra is absent.
     */
    private ArrayList<GameClassifyListModel.GameClassify> subClassifies;
    private String specialId;
    private String typeId;
    /**
     * Defaults to one blank title so the single-page case still has a title for position 0.
     */
    private String[] tabTitles = {" "};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Puts the title, special id and type id into the intent under the keys that initViews reads
     * back.
     */
    public static void start(Context context, String title, int hot, int isnew, int remd, int single, int server,
                             String specialId, String typeId) {
        Intent intent = new Intent(context, TypeGameListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("special_id", specialId);
        intent.putExtra("typeId", typeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_game_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Default title, replaced below when the intent carries a non-empty one.
        tvTitleName.setText("游戏列表");
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                tvTitleName.setText(title);
            }
            specialId = intent.getStringExtra("special_id");
            typeId = intent.getStringExtra("typeId");
            subClassifies = intent.getParcelableArrayListExtra("subClassify");
        }
        // Tab titles and fragments are filled at the same index, so page i shows
        // sub-classification i's games under its type name. For example, two sub-classifications
        // give two tabs and two pages.
        if (null != subClassifies && subClassifies.size() > 0) { //有子分类时，设置分类列表
            tabTitles = new String[subClassifies.size()];
            for (int i = 0; i < subClassifies.size(); i++) {
                tabTitles[i] = subClassifies.get(i).getTypename();
                fragments.add(GameListFragment.newInstance(false, false, 0, 0, 0, 0,
                                                 0, subClassifies.get(i).getTypeid()));
            }
        } else { //无子分类时，只加载当前类型的游戏
            // Only one page exists in this branch, so the tab strip is hidden and the page lists
            // games for the intent's typeId.
            tab.setVisibility(View.GONE);
            fragments.add(GameListFragment.newInstance(false, false, 0, 0, 0, 0, 0, typeId));
        }
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their lists.
        vpGames.setOffscreenPageLimit(3);
        // The adapter serves pages straight from fragments and titles from tabTitles, so both must
        // be complete before this call and match in size.
        vpGames.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });

        // Attached after the adapter is set, because the tab strip builds its tabs from the
        // adapter's pages and titles.
        tab.setViewPager(vpGames);
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        // The back icon and the right title text both close the screen.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
            case R.id.tv_titleRight:
                finish();
                break;

            default:
                break;
        }
    }


}
