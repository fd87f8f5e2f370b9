/*
 * Read-only banner entry. NetImageHolderView loads the image value as the picture. Here type, url
 * and target are only exposed through getters.
 */
package com.quasanex.app.huov7.model;

/**
 * 轮播图: type 1 网页, 2 游戏, 3 礼包, 4 代金券
 */
public class AdImage {
    private String type;
    private String url;
    private String target;
    private String image;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTarget() {
        return target;
    }

    public String getImage() {
        return image;
    }
}
