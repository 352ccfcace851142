package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.SearchContract;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.presenter.SearchPresenter;
import com.pribenix.weather.ui.adapter.SearchAdapter;
import com.pribenix.weather.ui.di.component.DaggerSearchComponent;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Searches the areas as the user types; a tapped city that is not saved yet goes back to the
 * caller as SEARCH_TAG with its name in "DATA".
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View, TextWatcher {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    SearchAdapter adapter;

    @BindView(R.id.searchText)
    AppCompatEditText searchText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static void start(Activity activity) {
        // The caller gets the chosen city in onActivityResult under request code SEARCH_TAG.
        activity.startActivityForResult(new Intent(activity, SearchActivity.class), Constants.SEARCH_TAG);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            // A city that is already saved only shows a message, and the page stays open.
            if (data.isPreference()) {
                showMessage(getString(R.string.is_preference));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("DATA", data.getName());
            // The result code is SEARCH_TAG itself, not RESULT_OK, so the caller has to compare
            // against SEARCH_TAG.
            setResult(Constants.SEARCH_TAG, intent);
            finish();
        });
        searchText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit starts a new search. Empty or whitespace-only text sends no request, so the
        // previous results stay on screen.
        String city = s.toString().trim();
        if (!TextUtils.isEmpty(city)) {
            mPresenter.searchCity(city);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
