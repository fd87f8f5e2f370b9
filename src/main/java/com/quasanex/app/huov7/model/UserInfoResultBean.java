/*
 * Read-only user profile response: nickname, portrait, mobile and counters. new_cnt and ptbcnt
 * arrive as strings while newmsg and is_sign are ints, so callers read them differently.
 */
package com.quasanex.app.huov7.model;

public class UserInfoResultBean {
    private String nickname;
    private String portrait;
    private String mobile;
    private String new_cnt;
    private String ptbcnt;
    private int newmsg;
    private int is_sign;

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNew_cnt() {
        return new_cnt;
    }

    public String getPtbcnt() {
        return ptbcnt;
    }

    public int getNewmsg() {
        return newmsg;
    }

    public int getIs_sign() {
        return is_sign;
    }
}
