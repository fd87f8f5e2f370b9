/*
 * Request body that adds sign_app_id to the fields of BaseRequestBean.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class SignRequestBean extends BaseRequestBean {
    private String sign_app_id;

    public void setSign_app_id(String sign_app_id) {
        this.sign_app_id = sign_app_id;
    }
}
