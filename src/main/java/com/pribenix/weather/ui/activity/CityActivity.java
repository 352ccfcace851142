package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.CityContract;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.presenter.CityPresenter;
import com.pribenix.weather.ui.adapter.CityAdapter;
import com.pribenix.weather.ui.di.component.DaggerCityComponent;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The saved cities: edit mode deletes (saved when edit mode ends), the add button opens the area
 * list and the city it returns is saved; each save reloads the weather pager and closes this page.
 */
public class CityActivity extends BaseActivity<CityPresenter> implements CityContract.View {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    CityAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit)
    AppCompatTextView edit;

    /**
     * Starts false, so the first tap on Edit enters edit mode.
     */
    private boolean isEdit;

    /**
     * A plain start; this page is not opened for a result.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CityActivity.class));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_city;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.toolbar_back, R.id.edit, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.edit:
                // The label and adapter follow the new state. Deletions are saved only when edit
                // mode ends, so each cycle of Edit then Done makes one remove call.
                isEdit = !isEdit;
                edit.setText(isEdit ? R.string.city_done : R.string.city_edit);
                adapter.isEdit(isEdit);
                if (!isEdit) {
                    mPresenter.remove();
                }
                break;
            case R.id.add:
                AddCityActivity.start(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the request and result codes both equal ADD_CITY_TAG and data is present.
        // A cancelled pick or any other result is ignored.
        if (requestCode == Constants.ADD_CITY_TAG && resultCode == Constants.ADD_CITY_TAG && data != null) {
            mPresenter.addCity(data.getStringExtra("DATA"));
        }
    }

    /**
     * Hands this activity to the presenter through the contract.
     */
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
