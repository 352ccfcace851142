package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.AddCityContract;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.presenter.AddCityPresenter;
import com.pribenix.weather.ui.adapter.AddAdapter;
import com.pribenix.weather.ui.di.component.DaggerAddCityComponent;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The area list (hot cities, provinces). A city tapped here (AddChildHolder), in a province
 * (SecondActivity) or found by search (SearchActivity) goes back to the caller as ADD_CITY_TAG
 * with its name in "DATA".
 */
public class AddCityActivity extends BaseActivity<AddCityPresenter> implements AddCityContract.View {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    AddAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static void start(Activity activity) {
        // The caller reads the answer under ADD_CITY_TAG, the same code this screen sets as its
        // result.
        activity.startActivityForResult(new Intent(activity, AddCityActivity.class), Constants.ADD_CITY_TAG);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_city;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.toolbar_back, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.search:
                // Its answer comes back through onActivityResult under SEARCH_TAG.
                SearchActivity.start(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either child answers with its own tag as result code and the picked city in the Intent;
        // any other answer, or a null Intent, leaves this screen open.
        if ((requestCode == Constants.SECOND_TAG && resultCode == Constants.SECOND_TAG
                || requestCode == Constants.SEARCH_TAG && resultCode == Constants.SEARCH_TAG) && data != null) {
            // The child's Intent is passed up unchanged, so "DATA" reaches the caller exactly as
            // the child set it.
            setResult(Constants.ADD_CITY_TAG, data);
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Snackbar text must not be null.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
