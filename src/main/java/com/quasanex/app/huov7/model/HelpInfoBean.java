/*
 * Support phone number and array of QQ numbers, shown by ServiceFragment.
 */
package com.quasanex.app.huov7.model;

public class HelpInfoBean {
    private String tel;
    private String[] qq;

    public String getTel() {
        return tel;
    }

    public String[] getQq() {
        return qq;
    }
}
