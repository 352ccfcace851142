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
import com.pribenix.weather.contract.DoubtContract;
import com.pribenix.weather.presenter.DoubtPresenter;
import com.pribenix.weather.ui.adapter.DoubtAdapter;
import com.pribenix.weather.ui.di.component.DaggerDoubtComponent;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Frequently asked questions: sections of questions, each answer shown by a tap on its question.
 */
public class DoubtActivity extends BaseActivity<DoubtPresenter> implements DoubtContract.View {

    @BindView(R.id.toolbar_title)
    AppCompatTextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    DoubtAdapter adapter;

    /**
     * A plain start; no result comes back from this page.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DoubtActivity.class));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDoubtComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_doubt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(R.string.doubt);
        // Applies the injected layout manager through ArmsUtils before the adapter is attached.
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hands this activity to the presenter through the contract.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.toolbar_back)
    public void onBack() {
        killMyself();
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
