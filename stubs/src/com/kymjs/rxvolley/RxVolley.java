// Stand-in for RxVolley.
package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RxVolley {
    public static void post(final String url, final HttpParams params, final HttpCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onPreStart();
        // Each call starts its own thread, unlike RxVolley, which sends requests through a shared
        // Volley request queue.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                String body = null;
                String error = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    byte[] out = (params == null ? "" : params.getUrlParams()).getBytes("UTF-8");
                    OutputStream os = conn.getOutputStream();
                    os.write(out);
                    os.close();
                    code = conn.getResponseCode();
                    if (code >= 200 && code < 300) {
                        body = read(conn.getInputStream());
                    } else {
                        error = conn.getResponseMessage();
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    code = -1;
                    error = e.toString();
                }
                final int fCode = code;
                final String fBody = body;
                final String fError = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (fBody != null) {
                                callback.onSuccess(fBody);
                            } else {
                                callback.onFailure(fCode, fError);
                            }
                        } finally {
                            callback.onFinish();
                        }
                    }
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            bos.write(buf, 0, n);
        }
        in.close();
        return bos.toString("UTF-8");
    }
}
