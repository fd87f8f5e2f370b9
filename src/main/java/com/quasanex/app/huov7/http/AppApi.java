/*
 * Builds request URLs by putting SdkConstant.BASE_URL in front of a path. Builds the common
 * parameters from an empty JSON object through HttpParamsBuild.
 */
package com.quasanex.app.huov7.http;

import com.game.sdk.SdkConstant;
import com.game.sdk.http.HttpParamsBuild;
import com.kymjs.rxvolley.client.HttpParams;

/**
 * 接口地址
 */
public class AppApi {

    public static String getUrl(String path) {
        return SdkConstant.BASE_URL + path;
    }

    /**
     * 公共参数(带登录token)
     */
    public static HttpParams getCommonHttpParams(String path) {
        return new HttpParamsBuild("{}").getHttpParams();
    }
}
