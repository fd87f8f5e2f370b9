/*
 * Read-only response for the featured page: banners, game categories, hot games and one block of
 * support-QQ text. The lists reuse AdImage, GameClassify and RecmdBean. MultiTypeInstaller
 * registers App_server_qq with TjAdTextViewProvider291, so it can appear as a list item.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 精选页数据
 */
public class HomePage1Data {
    private List<AdImage> banner;
    private List<GameClassifyListModel.GameClassify> classify;
    private List<GameBeanList.RecmdBean> hotgame;
    private App_server_qq app_server_qq;

    public List<AdImage> getBanner() {
        return banner;
    }

    public List<GameClassifyListModel.GameClassify> getClassify() {
        return classify;
    }

    public List<GameBeanList.RecmdBean> getHotgame() {
        return hotgame;
    }

    public App_server_qq getApp_server_qq() {
        return app_server_qq;
    }

    /**
     * 客服QQ轮播文字, time 为轮播间隔(秒)
     */
    public static class App_server_qq {
        /**
         * Five fixed text slots rather than a list. A slot is null when the response leaves it
         * out.
         */
        private String text1;
        private String text2;
        private String text3;
        private String text4;
        private String text5;
        /**
         * A float, so the interval can be a fraction such as 2.5 seconds.
         */
        private float time;
        private String qq;

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }

        public String getText4() {
            return text4;
        }

        public String getText5() {
            return text5;
        }

        public float getTime() {
            return time;
        }

        public String getQq() {
            return qq;
        }
    }
}
