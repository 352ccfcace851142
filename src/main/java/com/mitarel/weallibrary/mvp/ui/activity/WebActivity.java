/*
 * Shows a URL in MyWebView under a toolbar title. start packs the title as extra DATA and the URL
 * as extra CONTENT, and init reads both back and passes them to initData. init also reports a page
 * view to BIManager, choosing "privacypolicy" when the title equals the privacy string and "terms"
 * otherwise. The toolbar back container is the only view given a click listener, and clicking it
 * finishes the activity.
 */
package com.mitarel.weallibrary.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mitarel.weallibrary.BIManager;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.utils.ToastUtils;
import com.mitarel.weallibrary.mvp.base.BaseActivity;
import com.mitarel.weallibrary.mvp.base.delegate.LView;
import com.mitarel.weallibrary.mvp.widget.MyWebView;

public class WebActivity extends BaseActivity implements LView, View.OnClickListener {
    private AppCompatTextView title;
    private MyWebView webView;


    /**
     * data is the toolbar title and content is the URL; init reads both back under the same keys.
     */
    public static void start(Activity activity, String data, String content) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("CONTENT", content);
        activity.startActivity(intent);
    }

    @Override
    protected void onStart() {
        // Same status bar styling as LoginActivity, reapplied before every super.onStart.
        if (Build.VERSION.SDK_INT >= 21) {
            //白色状态栏，深色状态栏图标
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView =getWindow().getDecorView();
                int option= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
            getWindow().setStatusBarColor(Color.WHITE);
        }
        super.onStart();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.web_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        title = findViewById(R.id.toolbar_title);
        webView = findViewById(R.id.web_view);
        AppCompatImageView arrowBack = findViewById(R.id.back);
        arrowBack.setColorFilter(getResources().getColor(R.color.black_333333));
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            initData(intent.getStringExtra("DATA"), intent.getStringExtra("CONTENT"));
            // Any title other than the privacy string, including a missing one, is reported as
            // "terms", so LoginActivity's protocol title maps to terms.
            BIManager.getInstance().pagerBrowse(getResources().getString(R.string.privacy).equals(intent.getStringExtra("DATA")) ? "privacypolicy" : "terms");
        }
    }

    private void initData(String data, String content) {
        // The title is set before the page starts loading.
        title.setText(data);
        webView.loadUrl(content);
    }

    @Override
    public void onClick(View v) {
        // Only toolbar_back has this listener, so every click here means close.
        finish();
    }

    @Override
    public void showMessage(String title) {
        ToastUtils.showShort(this, title);
    }

}
