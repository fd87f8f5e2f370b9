// Stand-in for the game SDK's SdkConstant.
package com.game.sdk;

public class SdkConstant {
    public static String BASE_URL = "http://127.0.0.1:8787/api/";
    public static String sign_remind = "今天还没有签到哦，快去签到领取积分吧！";
}
