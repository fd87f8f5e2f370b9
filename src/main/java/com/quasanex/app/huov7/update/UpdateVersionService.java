/*
 * Downloads the file at the "url" extra to update.apk in the app's external files directory on a
 * worker thread. It then returns to the main thread to open the system installer through a
 * FileProvider URI, or shows "下载失败". The service stops itself after either result, so each start
 * handles one download.
 */
package com.quasanex.app.huov7.update;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.liang530.log.L;
import com.liang530.log.T;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下载 url 指向的安装包, 完成后打开安装界面
 */
public class UpdateVersionService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent.getStringExtra("url");
        // The name is fixed, so FileOutputStream overwrites any earlier update.apk instead of
        // keeping several copies.
        final File apkFile = new File(getExternalFilesDir(null), "update.apk");
        // The download runs off the main thread, because Android rejects network access on the
        // main thread.
        new Thread() {
            @Override
            public void run() {
                final boolean ok = download(url, apkFile);
                // The result is posted back to the main looper so startActivity and the toast run
                // on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            // The authority must equal packageName + ".fileprovider" and match a
                            // FileProvider declared for the app that covers this directory.
                            // Otherwise getUriForFile throws.
                            install.setDataAndType(FileProvider.getUriForFile(UpdateVersionService.this,
                                    getPackageName() + ".fileprovider", apkFile), "application/vnd.android.package-archive");
                            // NEW_TASK is required to start an activity from a Service context.
                            // The read grant lets the installer open the content URI.
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(install);
                        } else {
                            T.show(UpdateVersionService.this, "下载失败");
                        }
                        // Stops the service on success and on failure.
                        stopSelf();
                    }
                });
            }
        }.start();
        // START_NOT_STICKY means a service killed mid-download is not restarted, so onStartCommand
        // never runs with a null intent from a restart.
        return START_NOT_STICKY;
    }

    /**
     * Copies the stream in 8 KB chunks until read returns -1. Any exception, such as a bad URL or
     * a network or file error, is logged and turned into false.
     */
    private boolean download(String url, File file) {
        try {
            InputStream in = new URL(url).openStream();
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            return true;
        } catch (Exception e) {
            L.log("UpdateVersionService", "下载失败 " + e);
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }
}
