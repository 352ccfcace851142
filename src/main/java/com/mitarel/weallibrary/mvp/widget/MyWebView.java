/*
 * WebView that configures itself on construction. It enables JavaScript and DOM storage, keeps app
 * cache, database and geolocation data in private app directories, and then installs its own
 * WebViewClient and WebChromeClient. The client loads every navigation inside this view. The
 * chrome client grants geolocation, doubles storage quotas when asked, and swaps the WebView out
 * of its parent for a custom view and back.
 */
package com.mitarel.weallibrary.mvp.widget;

import android.annotation.SuppressLint;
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

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public MyWebView(Context context) {
        super(context);
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = getSettings();
        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);

        // 是否允许 DOM存储
        settings.setDomStorageEnabled(true);

        settings.setDefaultTextEncodingName("UTF-8");

        // 应用程序缓存
        settings.setAppCacheEnabled(true);
        settings.setSupportZoom(true);
        // The app cache lives in the app's private cache directory and is capped at 10 MB
        // (10*1024*1024 = 10485760 bytes). When it fills, onReachedMaxAppCacheSize below raises
        // the quota.
        settings.setAppCachePath(getContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(10 * 1024 * 1024);


        // 启用或禁用 WebView 访问文件数据
        settings.setAllowFileAccess(true);

        // 数据库存储
        settings.setDatabaseEnabled(true);
        // Database and geolocation data share the same private database directory.
        String dir = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dir);

        // 地理位置插件
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);

        // 插件的属性状态
        settings.setPluginState(WebSettings.PluginState.OFF);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//设置渲染的优先级

        // 允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Both client fields use instance initializers, which run after super() and before
        // initSettings, so they are already set here.
        setWebViewClient(webViewClient);
        setWebChromeClient(chromeClient);
    }

    // 当开始加载，结束加载，加载失败等状态改变时会回调WebViewClient.
    private WebViewClient webViewClient = new WebViewClient() {

        /**
         * 路由转发
         * @param view
         * @param url
         * @return
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL is loaded into this same view and true is returned, so no link is handed
            // to another app or browser.
            loadUrl(url);
            // 返回 true 表示 WebView 不会继续加载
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

    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation to any origin without asking, and false means the grant is not
            // retained.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // The new quota is twice what is needed, so 3 MB needed gives 6 MB.
            quotaUpdater.updateQuota(spaceNeeded * 2);
        }


        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
                                            long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // As above, the quota becomes twice the estimated database size.
            quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
        }


        // These fields hold the custom view shown in the WebView's place and the callback to
        // notify when it is hidden. Both are null while no custom view is shown.
        private View myView = null;
        private CustomViewCallback myCallback = null;

        @Override
        public void onHideCustomView() {
            // Reverses onShowCustomView by notifying the callback, removing the custom view and
            // re-adding the WebView. addView appends, so the WebView goes to the end of the
            // parent's children rather than back to its old index.
            if (myView != null) {
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                }

                ViewGroup parent = (ViewGroup) myView.getParent();
                parent.removeView(myView);
                parent.addView(MyWebView.this);

                myView = null;
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // If a custom view is already active, the old callback is notified and the new view is
            // not shown.
            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
                return;
            }

            // The WebView must have a ViewGroup parent. It is detached, and the custom view takes
            // its place in that parent.
            ViewGroup parent = (ViewGroup) MyWebView.this.getParent();
            parent.removeView(MyWebView.this);
            parent.addView(view);
            myView = view;
            myCallback = callback;
            MyWebView.this.chromeClient = this;

        }

    };


}
