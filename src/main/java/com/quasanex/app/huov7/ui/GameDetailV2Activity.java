/*
 * Shows a simple titled page with the game ID sent by start(). start() writes the ID under the
 * "gameId" extra and onCreate reads the same key, so the two keys must stay the same.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 游戏详情
 */
public class GameDetailV2Activity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra makes getStringExtra return null, and string concatenation then shows
        // the label followed by the text "null".
        ViewUtil.initSimplePage(this, "游戏详情", "游戏ID:" + getIntent().getStringExtra("gameId"));
    }

    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailV2Activity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }
}
