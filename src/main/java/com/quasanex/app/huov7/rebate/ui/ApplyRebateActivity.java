/*
 * Shows a simple page with the game name, game id and account name passed in through start. start
 * stores them as Intent extras, and onCreate reads them back under the same keys, so the keys must
 * match in both places.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 申请返利
 */
public class ApplyRebateActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra is null, and string concatenation prints it as "null", for example
        // "账号:null".
        ViewUtil.initSimplePage(this, "申请返利", "游戏:" + intent.getStringExtra("gameName")
                + "\n游戏ID:" + intent.getStringExtra("gameId") + "\n账号:" + intent.getStringExtra("username"));
    }

    public static void start(Context context, String gameId, String gameName, String username) {
        Intent intent = new Intent(context, ApplyRebateActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        intent.putExtra("username", username);
        context.startActivity(intent);
    }
}
