/*
 * A process-wide singleton over a SQLite database of download task rows, which returns all rows in
 * id order. init must be called before getAllTasks, because the helper is created there and is
 * null until then. The instance methods are synchronized, so a read and a re-init never run at
 * once.
 */
package com.quasanex.app.huov7.down;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.liang530.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载任务管理: 任务记录保存在 tasksmanager.db 的 tasks 表
 */
public class TasksManager {
    private static TasksManager instance;
    private SQLiteOpenHelper dbHelper;

    public static synchronized TasksManager getInstance() {
        if (instance == null) {
            instance = new TasksManager();
        }
        return instance;
    }

    public synchronized void init() {
        // Database version 1. onCreate builds the table only when the file is first created, and
        // onUpgrade does nothing.
        dbHelper = new SQLiteOpenHelper(BaseApplication.getInstance(), "tasksmanager.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS tasks (id INTEGER PRIMARY KEY, name TEXT, url TEXT, path TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized List<ContentValues> getAllTasks() {
        List<ContentValues> tasks = new ArrayList<>();
        // Null columns select every column, and the rows come back in ascending id order. The
        // database opens on the first query.
        Cursor cursor = dbHelper.getReadableDatabase().query("tasks", null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            ContentValues task = new ContentValues();
            // Copies every column of the current row into a new ContentValues, keyed by column
            // name.
            DatabaseUtils.cursorRowToContentValues(cursor, task);
            tasks.add(task);
        }
        cursor.close();
        return tasks;
    }
}
