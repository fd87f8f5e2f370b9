/*
 * A game row view that adds a one-argument setGameBean, which calls the inherited two-argument
 * version with false as its second argument.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.view.NewListGameItem;

/**
 * 返利游戏行
 */
public class RebateListGameItem_Apply extends NewListGameItem {

    public RebateListGameItem_Apply(Context context) {
        super(context);
    }

    public void setGameBean(GameBean gameBean) {
        setGameBean(gameBean, false);
    }
}
