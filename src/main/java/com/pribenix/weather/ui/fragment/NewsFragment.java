package com.pribenix.weather.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.NewsContract;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.presenter.NewsPresenter;
import com.pribenix.weather.ui.di.component.DaggerNewsComponent;
import com.pribenix.weather.ui.widget.MyWebView;

import butterknife.BindView;

/**
 * News: the news site (Constants.URL) in a web view.
 */
public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View {

    @BindView(R.id.web_view)
    MyWebView webView;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter with this fragment as its view; mPresenter is null until this has
        // run.
        DaggerNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each call loads Constants.URL from the start; nothing here restores an earlier place in
        // the page.
        webView.loadUrl(Constants.URL);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
