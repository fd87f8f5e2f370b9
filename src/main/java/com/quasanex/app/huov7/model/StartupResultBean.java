/*
 * Startup response read by HuoSdkService: splash image, display time, news and game values, plus
 * update info. up_status is a string, so it is compared as text. up_info may be null, and
 * HuoSdkService checks for that before posting it.
 */
package com.quasanex.app.huov7.model;

public class StartupResultBean {
    private String splash_img;
    private int splash_time;
    private String splash_news;
    private String splash_game;
    private UpdateInfo up_info;

    public String getSplash_img() {
        return splash_img;
    }

    public int getSplash_time() {
        return splash_time;
    }

    public String getSplash_news() {
        return splash_news;
    }

    public String getSplash_game() {
        return splash_game;
    }

    public UpdateInfo getUp_info() {
        return up_info;
    }

    /**
     * up_status: 1 更新, 2 强制更新, 其他无需更新
     */
    public static class UpdateInfo {
        private String up_status;
        private String url;
        private String content;

        public String getUp_status() {
            return up_status;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
