/*
 * Shows the page at FirstActivity.url in a WebView with JavaScript, zoom controls and
 * wide-viewport layout turned on. A modal progress dialog is opened before the first load and
 * again on each link the page follows. MyWebViewClient dismisses it when a page finishes. The
 * hardware back key first steps back through the WebView's history. Once there is no history left,
 * back presses and the toolbar arrow launch FirstActivity.
 */
package com.brilevia.allwifirouter.Act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilevia.allwifirouter.Custom;
import com.brilevia.allwifirouter.R;

public class WebActivity extends Activity {

    private WebView wv1;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Any exception from setting up the banner ad is swallowed, so the page still loads
        // without it.
        try {
            Custom.google_banner_large(getApplicationContext(), findViewById(R.id.native_banner_ad_container));
        }catch (Exception e){}
       findViewById(R.id.iv_backpress).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               startActivity(new Intent(getApplicationContext(),FirstActivity.class));
           }
       });
        // init needs the layout set above, because it looks up the WebView by id.
        init();


    }

    @SuppressLint("JavascriptInterface")
    private void init() {
        wv1 = findViewById(R.id.webView);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.getSettings().setLoadWithOverviewMode(true);
        wv1.getSettings().setBuiltInZoomControls(true);
        wv1.getSettings().setUseWideViewPort(true);
        wv1.addJavascriptInterface(new MyJavaScriptInterface(this), "AndroidFunction");
        // The dialog cannot be cancelled, so it stays up until onPageFinished dismisses it.
        progressDialog = ProgressDialog.show(this, "Loading", "Please wait...", true);
        progressDialog.setCancelable(false);
        wv1.setWebViewClient(new MyWebViewClient());
        wv1.loadUrl(FirstActivity.url);
    }

    public class MyJavaScriptInterface {
        Context context;

        MyJavaScriptInterface(Context c) {
            context = c;
        }
    }


    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(),FirstActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so onBackPressed is not reached while the page has
        // history; otherwise super hands it on to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv1.canGoBack()) {
            wv1.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class MyWebViewClient extends WebViewClient {

        /**
         * Keeps every navigation inside this WebView: it reshows the progress dialog, loads the
         * URL here, and returns true so no outside app handles it.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressDialog.show();
            view.loadUrl(url);

            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            progressDialog.dismiss();
        }


    }

}
