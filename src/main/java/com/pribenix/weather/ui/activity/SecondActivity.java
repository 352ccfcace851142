package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.SecondContract;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.presenter.SecondPresenter;
import com.pribenix.weather.ui.adapter.SecondAdapter;
import com.pribenix.weather.ui.di.component.DaggerSecondComponent;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The cities of one province ("DATA" its name, "CONTENT" its cities); a tapped city goes back to
 * AddCityActivity through SecondHolder.
 */
public class SecondActivity extends BaseActivity<SecondPresenter> implements SecondContract.View {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    SecondAdapter adapter;

    @BindView(R.id.toolbar_title)
    AppCompatTextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * areas is cast to Serializable for the extra, so the list passed in must be a serializable
     * implementation such as ArrayList, or the cast throws.
     */
    public static void start(Activity activity, String name, List<ParentEntity.ListBean> areas) {
        Intent intent = new Intent(activity, SecondActivity.class);
        intent.putExtra("DATA", name);
        intent.putExtra("CONTENT", (Serializable) areas);
        // The caller gets the result in onActivityResult under request code SECOND_TAG.
        activity.startActivityForResult(intent, Constants.SECOND_TAG);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSecondComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_second;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a "DATA" extra the title is left empty.
        title.setText(getIntent().getStringExtra("DATA"));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Unchecked cast: "CONTENT" has to hold the ListBean list that start put there.
        mPresenter.init((List<ParentEntity.ListBean>) getIntent().getSerializableExtra("CONTENT"));
    }

    @OnClick(R.id.toolbar_back)
    public void onBack() {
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
