/*
 * A WebView that configures itself in both constructors. It turns on JavaScript, DOM storage and
 * zoom, keeps an app cache in the app's private "cache" directory, and keeps the database and
 * geolocation stores in its private "database" directory. Its WebViewClient loads every requested
 * link in this same view. Its WebChromeClient grants location requests, doubles storage quotas
 * when they run out, and swaps this view for a full-screen custom view in its parent and back
 * again.
 */
package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(context);
        initSettings();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    /** 初始化默认设置 */
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);// 开启javascript
        settings.setDomStorageEnabled(true); // 开启DOM storage API 功能
        settings.setDefaultTextEncodingName("UTF-8"); // 设置文本的编码格式

        settings.setAppCacheEnabled(true); // 是否开启缓存
        settings.setSupportZoom(true); // support zoom
        // getDir creates the private "cache" directory if it is missing and returns it, so the
        // path given here exists.
        settings.setAppCachePath(getContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置WebView是否使用缓存
        settings.setAppCacheMaxSize(1024 * 1024 * 10);// 缓存大小10M

        settings.setAllowFileAccess(true); // 允许访问手机本地文件
        settings.setDatabaseEnabled(true);

        String databasePath = getContext().getDir(
                "database", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(databasePath);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(databasePath);

        // 不允许支持插件
        settings.setPluginState(WebSettings.PluginState.OFF);

        // 提高渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // support js open new windows
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // webViewClient and chromeClient are field initializers, which run after super() returns
        // and before the rest of the constructor body, so they are already set here.
        setWebViewClient(webViewClient);
        setWebChromeClient(chromeClient);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the URL here and returns true, so the navigation stays in this view.
            loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };

    private WebChromeClient chromeClient = new WebChromeClient(){
        private View myView = null;
        private CustomViewCallback myCallback = null;

        /**
         * 处理 WebView 定位信息的请求，直接授予定位权限（不保存）。
         * */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Sets the new limit to twice the size the page asked for; an estimate of 5 MB gives a
            // 10 MB quota.
            quotaUpdater.updateQuota(estimatedSize * 2);
        }

        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater){
            // Same doubling, based on the storage the app cache needs.
            quotaUpdater.updateQuota(requiredStorage * 2);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // While a custom view is already held, a second request only tells the old callback it
            // is hidden, clears it and returns, so the new view is not shown.
            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
                return;
            }
            // This view must be attached to a ViewGroup parent, and the custom view takes its
            // place in that parent.
            ViewGroup parent = (ViewGroup) MyWebView.this.getParent();
            parent.removeView(MyWebView.this);
            parent.addView(view);
            // Both are kept so that onHideCustomView can swap back.
            myView = view;
            myCallback = callback;
            chromeClient = this;
        }

        @Override
        public void onHideCustomView() {
            // Does nothing unless a custom view is showing.
            if (myView != null) {
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                }
                ViewGroup parent = (ViewGroup) myView.getParent();
                parent.removeView(myView);
                // The WebView is re-added at the end of the parent's children, keeping its own
                // layout params, rather than at its former index.
                parent.addView(MyWebView.this);
                myView = null;
            }
        }
    };

}
