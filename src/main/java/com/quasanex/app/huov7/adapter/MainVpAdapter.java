/*
 * Supplies the pages of a ViewPager. Position 0 builds a JingxuanFragment and every other position
 * builds a GameListFragment. The titles array sets both the page count and the tab labels.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.app.huov7.ui.fragment.GameListFragment;
import com.quasanex.app.huov7.ui.fragment.JingxuanFragment;

/**
 * 主页: 0 精选, 1 交易
 */
public class MainVpAdapter extends FragmentPagerAdapter {
    /**
     * Its length is the page count. A title added here without a new branch in getItem also gets a
     * GameListFragment.
     */
    private String[] titles = {"精选", "交易"};

    public MainVpAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new JingxuanFragment();
        }
        return GameListFragment.newInstance(false, false, 0, 0, 0, 0, 0, null);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
