/*
 * Horizontal row that shows one game's icon and name, inflating its own layout into itself and
 * filling it from a GameBean.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;

/**
 * 列表游戏行: 图标 + 名称
 */
public class NewListGameItem extends LinearLayout {
    ImageView ivGameIcon;
    TextView tvGameName;

    public NewListGameItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // These padding values are raw pixels and are not scaled for screen density.
        setPadding(24, 16, 24, 16);
        // Inflating with this as the root attaches the layout's children, so the two lookups below
        // must come after this call to find them.
        LayoutInflater.from(context).inflate(R.layout.view_game_item, this);
        ivGameIcon = (ImageView) findViewById(R.id.iv_game_icon);
        tvGameName = (TextView) findViewById(R.id.tv_game_name);
    }

    public void setGameBean(GameBean gameBean, boolean selectMode) {
        tvGameName.setText(gameBean.getGamename());
        // Shows the load placeholder image until the icon arrives.
        GlideDisplay.display(ivGameIcon, gameBean.getIcon(), R.mipmap.icon_load);
    }
}
