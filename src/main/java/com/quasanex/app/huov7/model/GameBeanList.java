/*
 * Holds a page of games as data.count plus data.list. Also defines RecmdBean, a hot-game record
 * that adds keyword and thumb to an id, name and icon. RecmdBean does not extend GameBean, so code
 * written for one type does not accept the other.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class GameBeanList {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int count;
        private List<GameBean> list;

        public int getCount() {
            return count;
        }

        public List<GameBean> getList() {
            return list;
        }
    }

    /**
     * 热门游戏
     */
    public static class RecmdBean {
        private String gameid;
        private String gamename;
        private String icon;
        private String keyword;
        private String thumb;

        public String getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getIcon() {
            return icon;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
