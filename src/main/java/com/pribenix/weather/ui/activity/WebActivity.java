package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.WebContract;
import com.pribenix.weather.presenter.WebPresenter;
import com.pribenix.weather.ui.di.component.DaggerWebComponent;
import com.pribenix.weather.ui.widget.MyWebView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A titled web page: DATA is the title, CONTENT the address.
 */
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {

    @BindView(R.id.toolbar_title)
    AppCompatTextView title;
    @BindView(R.id.web_view)
    MyWebView webView;

    /**
     * The title goes under "DATA" and the address under "CONTENT", matching the keys this screen's
     * intent is read by.
     */
    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("DATA", title);
        intent.putExtra("CONTENT", url);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity bound as WebContract.View, then injects
        // mPresenter before the page is filled.
        DaggerWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Hands the launching intent, with its "DATA" and "CONTENT" extras, to whoever holds this
     * view.
     */
    @Override
    public Intent getActivityIntent() {
        return getIntent();
    }

    /**
     * Arguments come url first and title second, the reverse of start(), so swapping them puts the
     * address in the toolbar.
     */
    @Override
    public void setInitData(String url, String titleName) {
        title.setText(titleName);
        webView.loadUrl(url);
    }

    @OnClick(R.id.toolbar_back)
    public void onBack() {
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects null at run time as well, since @NonNull alone enforces nothing.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
