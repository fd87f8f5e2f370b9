/*
 * Lists the names of stored download tasks on a simple page, one per line, or an empty-state
 * message when there are none.
 */
package com.quasanex.app.huov7.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 下载管理: 列出下载任务
 */
public class DownloadmanagerActivityV1 extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder tasks = new StringBuilder();
        // TasksManager.init must have been called earlier, or the helper is null here.
        for (ContentValues task : TasksManager.getInstance().getAllTasks()) {
            tasks.append(task.getAsString("name")).append('\n');
        }
        // trim only removes the trailing newline, so names A and B give "A\nB". A row with no name
        // adds the text "null".
        ViewUtil.initSimplePage(this, "下载管理", tasks.length() == 0 ? "暂无下载任务" : tasks.toString().trim());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DownloadmanagerActivityV1.class));
    }
}
