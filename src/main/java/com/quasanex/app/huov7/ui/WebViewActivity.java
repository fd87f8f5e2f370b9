/*
 * Opens the "url" extra in a WebView under the "title" extra shown in the title bar. Both extras
 * are set by start().
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.ViewUtil;

/**
 * 网页
 */
public class WebViewActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ViewUtil.initTitle(this, getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.web_view);
        // A plain WebViewClient keeps links that are clicked inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        // A missing url extra makes this loadUrl(null).
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
