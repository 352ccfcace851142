package com.pribenix.weather.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mitarel.weallibrary.DataManager;
import com.mitarel.weallibrary.mvp.widget.TaskListView;
import com.pribenix.weather.R;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.contract.MyContract;
import com.pribenix.weather.presenter.MyPresenter;
import com.pribenix.weather.ui.activity.DoubtActivity;
import com.pribenix.weather.ui.activity.FeedbackActivity;
import com.pribenix.weather.ui.activity.WealActivity;
import com.pribenix.weather.ui.di.component.DaggerMyComponent;
import com.pribenix.weather.ui.manager.BIManager;

import butterknife.BindView;
import butterknife.OnClick;

import org.simple.eventbus.Subscriber;

/**
 * The "my" tab: the account's points and what they are worth (a tap opens the benefits page), the
 * rewards library's task list, and the ways into feedback, the FAQ and the news.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.points)
    AppCompatTextView points;
    @BindView(R.id.money)
    AppCompatTextView money;
    @BindView(R.id.taskList)
    TaskListView taskList;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component injects mPresenter, which is null until this has run.
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        BIManager.getInstance().pagerBrowse("my");
        // Points and tasks are only asked for with a login token; without one, the tab keeps what
        // it already shows.
        if (!TextUtils.isEmpty(DataManager.getInstance().getToken())) {
            mPresenter.pointsInfo();
            taskList.refresh();
        }
    }

    /**
     * After login (a Message with what 0) the points and the tasks are asked for again.
     */
    @Override
    public void setData(Object data) {
        // setData can arrive before injection, hence the presenter check; other messages and
        // objects are ignored.
        if (data instanceof Message && ((Message) data).what == 0 && mPresenter != null) {
            mPresenter.pointsInfo();
            taskList.refresh();
        }
    }

    /**
     * A task reported done (MainPresenter) shows in the points and the task list.
     */
    @Subscriber(tag = "task_done")
    private void refresh(int id) {
        // The task id is not used; any finished task triggers the same reload as onResume.
        mPresenter.pointsInfo();
        taskList.refresh();
    }

    @Override
    public void setInfo(int points, double exchange) {
        // Points go through Utils.addComma and the exchange value through Utils.dataFormat before
        // they are shown.
        this.points.setText(Utils.addComma(String.valueOf(points)));
        money.setText(String.format(getString(R.string.current_money), Utils.dataFormat(String.valueOf(exchange))));
    }

    @Override
    public void setName(String name) {
        this.name.setText(name);
    }

    /**
     * The points open the benefits page, feedback and the FAQ their screens; news opens below the
     * entries.
     */
    @OnClick({R.id.points, R.id.feedback, R.id.doubt, R.id.news})
    public void onClick(View view) {
        // The last branch takes every id other than the first three; of the bound ids, that is
        // only news.
        if (view.getId() == R.id.points) {
            WealActivity.start(requireActivity());
        } else if (view.getId() == R.id.feedback) {
            FeedbackActivity.start(requireActivity());
        } else if (view.getId() == R.id.doubt) {
            DoubtActivity.start(requireActivity());
        } else if (getChildFragmentManager().findFragmentById(R.id.news_layout) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.news_layout, NewsFragment.newInstance()).commit();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
