/*
 * Sign-in request body that adds the day to sign and sign_app_id to the fields of BaseRequestBean.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class UserSignRequestBean extends BaseRequestBean {
    private String signday;
    private String sign_app_id;

    public void setSignday(String signday) {
        this.signday = signday;
    }

    public void setSign_app_id(String sign_app_id) {
        this.sign_app_id = sign_app_id;
    }
}
