package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mitarel.weallibrary.app.utils.GsonUtils;
import com.mitarel.weallibrary.enums.Task;
import com.mitarel.weallibrary.enums.TaskState;
import com.mitarel.weallibrary.mvp.model.entity.EventTask;
import com.mitarel.weallibrary.mvp.model.entity.TaskEntity;
import com.pribenix.weather.R;
import com.pribenix.weather.app.OnTabItemSelectListener;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.contract.MainContract;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.model.entity.MainBean;
import com.pribenix.weather.presenter.MainPresenter;
import com.pribenix.weather.ui.adapter.MainPagerAdapter;
import com.pribenix.weather.ui.di.component.DaggerMainComponent;
import com.pribenix.weather.ui.fragment.MainWeatherFragment;
import com.pribenix.weather.ui.widget.MainTabView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The main screen: the weather, air quality and my pages over the bottom tab bar.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, OnTabItemSelectListener {

    @Inject
    MainPagerAdapter pagerAdapter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabView)
    MainTabView tabView;

    /**
     * The ADD_CITY task waiting for the city that AddCityActivity gives back.
     */
    private int cityTaskId = -1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before any view is inflated, so it comes ahead of
        // super.onCreate.
        setTheme(Utils.getMTheme(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A limit equal to the page count keeps every tab's page alive, so switching tabs never
        // rebuilds one.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes between pages.
                tabView.setSelect(position);
            }
        });
    }

    @Override
    public void onTabItemSelectListener(int viewId, int position) {
        // The jump is not animated; onPageSelected then selects the same tab again, which changes
        // nothing.
        tabView.setSelect(position);
        viewPager.setCurrentItem(position, false);
    }

    /**
     * Another page asks for a tab, e.g. the weather page's setting button for "my".
     */
    @Subscriber(tag = "tab")
    private void selectTab(MainBean<?> bean) {
        // The view id is not used by the handler, so 0 is passed.
        onTabItemSelectListener(0, bean.getPosition());
    }

    /**
     * A task button of the rewards pages (the benefits page, the my tab's task list): a task
     * waiting to be taken is taken; a video task plays the video; a weather task closes the
     * benefits page and is done on the weather tab (photo, voice read-out, tomorrow's weather) or by
     * adding a city.
     */
    @Subscriber(tag = "task_type")
    private void doTask(EventTask<TaskEntity> event) {
        TaskEntity task = event.getTaskEntity();
        // valueOf throws IllegalArgumentException for a status name that is not in TaskState. A
        // task still waiting to be taken is only taken here, never started.
        if (TaskState.valueOf(task.getPointsInfo().getPointsStatus()) == TaskState.UN_TAKE) {
            mPresenter.pointsTake(task.getPointsInfo().getId());
            return;
        }
        // Task types not listed below do nothing.
        switch (Task.valueOf(task.getPointsType())) {
            case WATCH_VIDEO:
                mPresenter.watchVideo(task.getTaskId());
                break;
            case VIEW_WEATHER:
                toWeather();
                // Subscribers to the "tom" tag get only the task id, not the whole task.
                EventBus.getDefault().post(task.getTaskId(), "tom");
                break;
            case ADD_CITY:
                toWeather();
                // Held until AddCityActivity returns; onActivityResult passes whatever id is held,
                // -1 if no ADD_CITY task came first.
                cityTaskId = task.getTaskId();
                AddCityActivity.start(this);
                break;
            case CHANGE_BG:
            case PLAY_AUDIO:
                toWeather();
                // CHANGE_BG is sent as what 1 and PLAY_AUDIO as what 2. Page 0 of the adapter must
                // be a MainWeatherFragment, or the cast below throws.
                Message message = new Message();
                message.what = Task.valueOf(task.getPointsType()) == Task.CHANGE_BG ? 1 : 2;
                // The weather page takes the app's own TaskEntity.
                message.obj = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(task), com.pribenix.weather.model.entity.TaskEntity.class);
                ((MainWeatherFragment) pagerAdapter.getItem(0)).setData(message);
                break;
        }
    }

    private void toWeather() {
        // Closes the benefits page if it is open, then shows the weather tab.
        Activity weal = AppManager.getAppManager().findActivity(WealActivity.class);
        if (weal != null) {
            weal.finish();
        }
        onTabItemSelectListener(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal ADD_CITY_TAG; a cancelled pick or a
        // missing intent does nothing.
        if (requestCode == Constants.ADD_CITY_TAG && resultCode == Constants.ADD_CITY_TAG && data != null) {
            mPresenter.addCity(data.getStringExtra("DATA"), cityTaskId);
        }
    }

    @Override
    public FragmentManager getSupportMFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public FragmentActivity getActivity() {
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
