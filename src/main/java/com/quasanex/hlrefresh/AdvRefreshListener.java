package com.quasanex.hlrefresh;

/**
 * 分页加载回调
 */
public interface AdvRefreshListener {
    /**
     * @param page 从1开始的页码
     */
    void getPageData(int page);
}
