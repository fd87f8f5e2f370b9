/*
 * Sign-in reply with a string status and a string myintegral.
 */
package com.quasanex.app.huov7.model;

/**
 * status: 2 签到成功, 1 已签到
 */
public class UserSignResultBean {
    private String status;
    private String myintegral;

    public String getStatus() {
        return status;
    }

    public String getMyintegral() {
        return myintegral;
    }
}
