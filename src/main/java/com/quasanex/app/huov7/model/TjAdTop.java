/*
 * Wraps a list of banner AdImage entries as one item and keeps the list reference it was given.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 推荐页顶部轮播
 */
public class TjAdTop {
    private List<AdImage> bannerList;

    public TjAdTop(List<AdImage> bannerList) {
        this.bannerList = bannerList;
    }

    public List<AdImage> getBannerList() {
        return bannerList;
    }
}
