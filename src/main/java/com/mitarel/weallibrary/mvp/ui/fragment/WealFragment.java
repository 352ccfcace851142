/*
 * Builds a rewards page with a header and a task list: the header shows the points total, the
 * withdrawable amount, a horizontal row of check-in days, a horizontal row of withdrawal tiers and
 * a cash progress bar, and the task list scrolls beneath it. Each resume runs a three-step refresh
 * chain: getUserPointsInfo shows the loading dialog and calls pointsCheckinInfo, which calls
 * pointsCashInfo, and pointsCashInfo hides the dialog again. Each step calls the next one whether
 * its own request succeeded or failed, so the dialog is hidden by the end of the chain. Checking
 * in, doubling a reward through a rewarded video, and returning from the cash status screen all
 * re-run parts of this chain. The isSecond flag makes the next onResume skip the refresh after the
 * page is covered by an ad, an activity or a permission prompt.
 */
package com.mitarel.weallibrary.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synovan.tiktok.ads.FAdsRewardedVideo;
import com.mitarel.weallibrary.BIManager;
import com.mitarel.weallibrary.DataManager;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.app.LAdsRewardedVideoListenerImpl;
import com.mitarel.weallibrary.app.utils.CalendarReminderUtils;
import com.jess.arms.utils.PermissionUtil;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.mitarel.weallibrary.app.utils.ToastUtils;
import com.mitarel.weallibrary.enums.Cash;
import com.mitarel.weallibrary.enums.RewardType;
import com.mitarel.weallibrary.enums.Sign;
import com.mitarel.weallibrary.enums.TaskState;
import com.mitarel.weallibrary.mvp.base.BaseFragment;
import com.mitarel.weallibrary.mvp.base.delegate.LView;
import com.mitarel.weallibrary.mvp.model.Constants;
import com.mitarel.weallibrary.mvp.model.entity.CashInfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.CheckEntity;
import com.mitarel.weallibrary.mvp.model.entity.CheckInfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.CheckinRecordsBean;
import com.mitarel.weallibrary.mvp.model.entity.EventTask;
import com.mitarel.weallibrary.mvp.model.entity.PointInfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.pribenix.weather.model.entity.PointsInfo;
import com.mitarel.weallibrary.mvp.model.entity.TaskEntity;
import com.mitarel.weallibrary.mvp.model.entity.TaskListBean;
import com.mitarel.weallibrary.mvp.model.entity.WithdrawalListBean;
import com.mitarel.weallibrary.mvp.ui.activity.CashStatusActivity;
import com.mitarel.weallibrary.mvp.ui.activity.WithdrawActivity;
import com.mitarel.weallibrary.mvp.ui.adapter.CashAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.SignAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.TaskAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.HeaderAndFooterWrapper;
import com.mitarel.weallibrary.mvp.ui.dialog.LoadingDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.PointsCollectedDialog;
import com.mitarel.weallibrary.mvp.widget.CashProgress;
import com.mitarel.weallibrary.net.CallBackUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements LView so the loading and message calls land here; one onItemClick handles clicks from
 * both the check-in row and the withdrawal row and tells them apart by the type of the clicked
 * item.
 */
public class WealFragment extends BaseFragment implements LView, DefaultAdapter.OnRecyclerViewItemClickListener {
    private LinearLayout parentLayout;
    private RecyclerView listView;
    /**
     * These three lists are handed to their adapters in findView and then refilled in place with
     * clear and addAll, so each adapter keeps reading the same list object.
     */
    private List<CheckinRecordsBean> mList = new ArrayList<>();
    private List<TaskEntity> taskList = new ArrayList<>();
    private List<WithdrawalListBean> cashList = new ArrayList<>();
    /**
     * Replaced as a whole by each cash response and handed to the cash status screen; it stays
     * null until the first cash response arrives.
     */
    private List<TaskListBean> cashStatusList;

    private SignAdapter adapter;
    private TaskAdapter taskAdapter;
    private CashAdapter cashAdapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private RxPermissions rxPermissions;
    private LoadingDialog loadingDialog;
    /**
     * Points granted by the last check-in, or 0 when that check-in did not succeed.
     */
    private int points;
    private HeaderView headerView;
    /**
     * Taken from the last valid check-in info; while it is true, taps on the check-in row are
     * ignored, including taps that would double a reward.
     */
    private boolean todayCheckedIn;
    /**
     * From the last valid check-in info; its id is the task id that the doubling video claims.
     */
    private PointsInfo pointsInfo;
    private boolean isSecond; //下次onResume时跳过刷新
    private boolean isWithDrawRewarded;//激励视频奖励是否达到
    /**
     * Video task from the last valid cash response, read when the watch-video button is tapped.
     */
    private TaskEntity videoTask;

    public static WealFragment newInstance() {
        return new WealFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_weal, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // findView builds views and adapters only when getView() is not null.
        findView();
        // Paired with the unregister in onDestroy; registering is what lets the "cash_sign"
        // subscriber below receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed once, so only one resume is skipped for each time it is set.
        if (isSecond) {
            isSecond = false;
            return;
        }
        BIManager.getInstance().pagerBrowse("benefits");
        // Starts the getUserPointsInfo → pointsCheckinInfo → pointsCashInfo refresh chain.
        init();
    }

    private void init() {
        getUserPointsInfo();
    }

    @Override
    public void onDestroy() {
        // Releases the view holders of the main list and of both horizontal header lists before
        // the views go away.
        DefaultAdapter.releaseAllHolder(listView);
        if (headerView != null) {
            DefaultAdapter.releaseAllHolder(headerView.signRecycler);
            DefaultAdapter.releaseAllHolder(headerView.cashRecycler);
        }
        EventBus.getDefault().unregister(this);
        // Callbacks that are still pending return as soon as isAdded() is false, before they reach
        // these lists.
        cashList = null;
        cashStatusList = null;
        taskList = null;
        mList = null;
        if (loadingDialog != null) {
            // Dismisses only a dialog that is currently added; clearing the field makes any later
            // showLoading or hideLoading call do nothing.
            if (loadingDialog.isAdded()) {
                loadingDialog.dismissAllowingStateLoss();
            }
            loadingDialog = null;
        }

        super.onDestroy();
    }

    /**
     * Lets code outside this fragment mark the next onResume refresh to be skipped.
     */
    public void setSecond(boolean second) {
        isSecond = second;
    }

    private void findView() {
        loadingDialog = new LoadingDialog();
        // requireNonNull throws if the fragment has no activity at this point.
        rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));

        View root = getView();
        if (root != null) {
            listView = root.findViewById(R.id.listView);
            parentLayout = root.findViewById(R.id.parentLayout);
            // The header takes its layout params from parentLayout but is not attached to it; it
            // is added to the list wrapper as a header instead.
            final View header = LayoutInflater.from(getContext()).inflate(R.layout.weal_header, parentLayout, false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            // The adapters wrap the fragment's own lists, which the network callbacks later
            // refill.
            adapter = new SignAdapter(mList);
            taskAdapter = new TaskAdapter(taskList);
            cashAdapter = new CashAdapter(cashList);

            listView.setLayoutManager(layoutManager);
            listView.setHasFixedSize(true);
            listView.setItemAnimator(new DefaultItemAnimator());

            // Runs after the adapters exist, because it installs the sign and cash adapters into
            // the header's horizontal lists.
            initHeaderAndFooter(header);
            // Only the cash and sign adapters report clicks here; the task adapter gets no
            // listener in this class.
            cashAdapter.setOnItemClickListener(this);
            adapter.setOnItemClickListener(this);
        }
    }

    private void initHeaderAndFooter(View home) {
        // The task adapter supplies the body rows and the header sits above them, so the whole
        // page scrolls as one list.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(taskAdapter);
        mHeaderAndFooterWrapper.addHeaderView(home);
        listView.setAdapter(mHeaderAndFooterWrapper);

        headerView = new HeaderView(home);
        // Fills the continuous-days format string with a fixed value before it is styled.
        String date = String.format(getResources().getString(R.string.continuous), "7天");

        SpannableStringBuilder builder = new SpannableStringBuilder(date);
        Context context = getContext();
        Objects.requireNonNull(context);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.sign));

        // Colours the characters at offsets 4 and 5 of the formatted text (the end index is
        // exclusive), so these offsets depend on how the string resource is laid out.
        builder.setSpan(redSpan, 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        headerView.continuous.getPaint().setFakeBoldText(true);
        headerView.continuous.setText(builder);

        headerView.bottomTitle.getPaint().setFakeBoldText(true);

        // Tints the arrow image with the content colour.
        headerView.right.setColorFilter(ContextCompat.getColor(context, R.color.weal_content));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The check-in days scroll sideways inside the header.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        headerView.signRecycler.setLayoutManager(layoutManager);
        headerView.signRecycler.setHasFixedSize(true);
        headerView.signRecycler.setItemAnimator(new DefaultItemAnimator());
        headerView.signRecycler.setAdapter(adapter);

        LinearLayoutManager cashLayoutManager = new LinearLayoutManager(context);
        // The withdrawal tiers also scroll sideways, in a second horizontal list.
        cashLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        headerView.cashRecycler.setLayoutManager(cashLayoutManager);
        headerView.cashRecycler.setHasFixedSize(true);
        headerView.cashRecycler.setItemAnimator(new DefaultItemAnimator());
        headerView.cashRecycler.setAdapter(cashAdapter);

    }

    /**
     * Adding the same dialog fragment twice throws, so if it is already added this call leaves it
     * shown instead of adding it again.
     */
    @Override
    public void showLoading() {
        // After onDestroy the dialog is null, so late calls from callbacks do nothing.
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        } else {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // commitAllowingStateLoss keeps the add from throwing when it runs after the state has
            // been saved.
            ft.add(loadingDialog, loadingDialog.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideLoading() {
        // Several steps of a refresh may call this; when no dialog is shown, the call does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(getContext(), message);
    }

    /**
     * The check-in row and the withdrawal row both report here; anything that is not a check-in
     * record is cast to a withdrawal item.
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof CheckinRecordsBean) {

            if (todayCheckedIn) {
                return;
            }
            // The click goes on only when MitaRelUtils.isFastClick() returns true.
            if (!(MitaRelUtils.isFastClick())) {
                return;
            }
            CheckinRecordsBean bean = (CheckinRecordsBean) data;
            // The status string is mapped through Sign.valueOf: NONE, STAGE_REWARD and REWARD
            // start a check-in, UN_TAKE starts the doubling video, and any other status does
            // nothing. A name that Sign does not define makes valueOf throw
            // IllegalArgumentException.
            if (Sign.NONE == Sign.valueOf(bean.getPointsInfo().getPointsStatus()) ||
                    Sign.STAGE_REWARD == Sign.valueOf(bean.getPointsInfo().getPointsStatus()) ||
                    Sign.REWARD == Sign.valueOf(bean.getPointsInfo().getPointsStatus())) {

                // The analytics label counts from 1, so a tap at position 0 is logged with the
                // prefix "1".
                BIManager.getInstance().pagerClick("福利页", (position + 1) + "签到");
                pointsCheckin();
            } else if (Sign.UN_TAKE == Sign.valueOf(bean.getPointsInfo().getPointsStatus())) {
                BIManager.getInstance().pagerClick("福利页", (position + 1) + "翻倍");
                signDouble();
            }

        } else {
            WithdrawalListBean bean = (WithdrawalListBean) data;
            BIManager.getInstance().pagerClick("福利页", bean.getLabel());
            // ACTIVE opens the status screen, PROCESS shows a toast, and any other status does
            // nothing; the fast-click check applies only on the ACTIVE path.
            if (Cash.ACTIVE == Cash.valueOf(bean.getWithdrawalStatus())) {
                if (!(MitaRelUtils.isFastClick())) {
                    return;
                }
                // Coming back from the status screen skips the resume refresh; the refresh instead
                // comes through onActivityResult, and only on RESULT_OK.
                isSecond = true;
                startToCashStatusActivity();
            } else if (Cash.PROCESS == Cash.valueOf(bean.getWithdrawalStatus())) {
                ToastUtils.showShort(getContext(), "不可跨度提现，请先提现您的上一个红包");
            }
        }
    }

    /**
     * Runs the refresh only after findView has built both adapters.
     */
    public void refreshCash() {
        if ((taskAdapter != null) && (cashAdapter != null)) {
            getUserPointsInfo();
        }
    }

    /**
     * 签到翻倍
     */
    private void signDouble() {
        // pointsInfo is null until a check-in info response has arrived, so doubling cannot start
        // before then.
        if (pointsInfo == null) {
            showMessage(getResources().getString(R.string.data_error));
            return;
        }
        // The check-in's points id is used as the task id that the video reward claims.
        showVideo(pointsInfo.getId());
    }

    private void showVideo(final int taskId) {
        // The ad covers the page, so the resume that follows it should not refresh the page.
        isSecond = true;
        // Cleared before each ad so that a reward earned in an earlier ad is not counted.
        isWithDrawRewarded = false;
        FAdsRewardedVideo.show(getActivity(), SPUtils.getString("REWARDED_ID"), new LAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdRewarded() {
                // Only records the reward; the claim waits until the ad is closed.
                isWithDrawRewarded = true;
            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (isWithDrawRewarded) {
                    // The claim is made only when the ad closes after its reward was earned;
                    // closing it early shows the undone message instead.
                    pointsTake(taskId);
                } else {
                    showMessage(getResources().getString(R.string.undone));
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String error) {
                // A failed show never reaches the close callback, so nothing is claimed.
                showMessage("网络似乎有点问题，请重试");
            }
        }, "YOUR_AD_SCENARIO_ID");
    }

    /**
     * 设置积分和可提现金额
     */
    private void setInfo(int totalPoints, double exchange) {
        // The points value is passed as a string to MitaRelUtils.addComma.
        headerView.integral.setText(MitaRelUtils.addComma(totalPoints + ""));
        // The exchange value becomes a string before formatting, for example 1.5 becomes "1.5"
        // before MitaRelUtils.dataFormat runs.
        headerView.can.setText(String.format(getResources().getString(R.string.can_withdraw), MitaRelUtils.dataFormat(String.valueOf(exchange))));

        // Stores both totals in DataManager, so code that reads it afterwards sees the latest
        // values.
        DataManager.getInstance().setExchange(exchange);
        DataManager.getInstance().setTotalPoint(totalPoints);
    }

    /**
     * 签到 领取积分
     */
    private void pointsTake(int id) {
        // Hidden again in both callbacks below.
        showLoading();
        WealManager.getInstance().pointsTake(id, new CallBackUtil.CallBackListener<PointTakeEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Once the fragment is gone the failure is not reported on screen.
                if (!WealFragment.this.isAdded()) return;
                showMessage(getResources().getString(R.string.get_fail));
                hideLoading();
            }

            @Override
            public void onResponse(PointTakeEntity response) {
                // Hides the dialog before the isAdded check.
                hideLoading();
                // Answers that arrive after the page is gone are dropped.
                if (!WealFragment.this.isAdded()) return;
                if (response.isSucceed()) {
                    // Updates the header totals and then reloads the check-in row, which in turn
                    // reloads the cash section.
                    setInfo(response.getTotalPoints(), response.getExchange());
                    pointsCheckinInfo();

                    Context context = getContext();
                    Objects.requireNonNull(context);
                    // The collected-points dialog is shown with HAVE_DOUBLE after a doubled claim;
                    // its confirm action does nothing and dismissing it only logs a click.
                    getChildFragmentManager().beginTransaction().add(new PointsCollectedDialog(response.getPoints(), response.getTotalPoints(), context.getString(R.string.double_video), RewardType.HAVE_DOUBLE, new IDialogActionListener() {
                        @Override
                        public void dismiss() {
                            BIManager.getInstance().pagerClick("weal_fragment", "closedouble02");
                        }

                        @Override
                        public void confirm() {
                        }
                    }), "").commitAllowingStateLoss();
                } else {
                    showMessage(getResources().getString(R.string.get_fail));
                }
            }
        });
    }

    /**
     * 签到 积分 领取任务 页面
     */
    private void pointsCheckinInfo() {
        // Shows no loading dialog of its own; the pointsCashInfo call that always follows hides
        // the dialog opened by the caller.
        WealManager.getInstance().pointsCheckinInfo(new CallBackUtil.CallBackListener<CheckInfoEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A failed request still moves on to the cash step so that the loading dialog is
                // hidden there.
                pointsCashInfo();
            }

            @Override
            public void onResponse(CheckInfoEntity response) {
                // Responses that arrive after the page is gone are dropped before the lists or
                // adapters are touched.
                if (!WealFragment.this.isAdded()) return;
                // The cash step is requested before this response is checked, so the chain goes on
                // even when this response is empty.
                pointsCashInfo();

                if (response == null || response.getCheckinRecords() == null) {
                    showMessage(getResources().getString(R.string.data_error));
                    return;
                }
                // pointsInfo and todayCheckedIn change only on a response that has check-in
                // records.
                pointsInfo = response.getPointsInfo();
                todayCheckedIn = response.isTodayCheckedIn();
                mList.clear();
                mList.addAll(response.getCheckinRecords());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 每日签到 获得积分
     */
    private void pointsCheckin() {
        // Hidden in either callback below.
        showLoading();
        WealManager.getInstance().pointsCheckin(new CallBackUtil.CallBackListener<CheckEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                if (!WealFragment.this.isAdded()) return;
                showMessage(getResources().getString(R.string.sign_fail));
                hideLoading();
            }

            @Override
            public void onResponse(CheckEntity response) {
                hideLoading();
                // Answers that arrive after the page is gone are dropped.
                if (!WealFragment.this.isAdded()) return;
                // A check-in that did not succeed counts as 0 points: no dialog is shown, but the
                // page is still refreshed.
                points = response.isSucceed() ? response.getPoints() : 0;

                // Re-runs the whole refresh chain, which shows the loading dialog again and hides
                // it at the cash step.
                getUserPointsInfo();
                if (points > 0) {
                    Context context = getContext();
                    Objects.requireNonNull(context);
                    // The dialog is shown with CAN_DOUBLE here, and its confirm action starts the
                    // doubling video through signDouble.
                    getChildFragmentManager().beginTransaction().add(new PointsCollectedDialog(points, response.getTotalPoints(), context.getString(R.string.double_video), RewardType.CAN_DOUBLE, new IDialogActionListener() {
                        @Override
                        public void confirm() {
                            signDouble();
                        }

                        @Override
                        public void dismiss() {
                            BIManager.getInstance().pagerClick("weal_fragment", "closedouble02");
                        }
                    }), "").commitAllowingStateLoss();
                }
            }
        });
    }

    /**
     * First step of the refresh chain; the loading dialog shown here is hidden by pointsCashInfo
     * at the end of the chain.
     */
    private void getUserPointsInfo() {
        showLoading();
        WealManager.getInstance().getUserPointsInfo(new CallBackUtil.CallBackListener<PointInfoEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Failure still continues the chain so that the dialog gets hidden.
                pointsCheckinInfo();
            }

            @Override
            public void onResponse(PointInfoEntity response) {
                // Responses that arrive after the page is gone are dropped.
                if (!WealFragment.this.isAdded()) return;
                // The next step is requested before this response is checked.
                pointsCheckinInfo();
                if (response == null || response.getTaskList() == null) {
                    showMessage(getResources().getString(R.string.data_error));
                    return;
                }
                taskList.clear();
                taskList.addAll(response.getTaskList());
                taskAdapter.notifyDataSetChanged();
                // The header totals change only on a response that has a task list.
                setInfo(response.getTotalPoints(), response.getExchange());
            }
        });
    }

    /**
     * Last step of the chain; it hides the loading dialog whichever way the request ends.
     */
    private void pointsCashInfo() {
        WealManager.getInstance().pointsCashInfo(new CallBackUtil.CallBackListener<CashInfoEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Hides the dialog before the isAdded check, so a late failure still dismisses it.
                hideLoading();
                if (!WealFragment.this.isAdded()) return;
                showMessage(getResources().getString(R.string.data_error));
            }

            @Override
            public void onResponse(CashInfoEntity response) {
                hideLoading();
                if (!WealFragment.this.isAdded()) return;

                if (response == null || response.getWithdrawalList() == null) {
                    showMessage(getResources().getString(R.string.data_error));
                    return;
                }
                cashList.clear();
                cashList.addAll(response.getWithdrawalList());
                cashAdapter.notifyDataSetChanged();
                // Header cash fields are set only after the tier list is valid.
                setCashData(response);

                //刷新列表
                mHeaderAndFooterWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result from the cash status screen refreshes the page.
        if (requestCode == Constants.CASH_STATUS) {
            if (resultCode == Activity.RESULT_OK) {
                refreshCash();
            }
        }
    }

    /**
     * Fills the cash part of the header, keeps the video task and status list for later taps, and
     * styles the watch-video button.
     */
    private void setCashData(CashInfoEntity response) {
        headerView.amount.setText(String.valueOf(response.getTotalCash()));
        headerView.schedule.setText(response.getLabel());
        // When there is no video task the button label is left empty.
        headerView.watchVideo.setText((response.getVideoTask() != null) ? response.getVideoTask().getTaskName() : "");
        headerView.cashProgress.setData(response.getCurrentPoints(), response.getRequirePoints());
        videoTask = response.getVideoTask();
        // A missing task list becomes an empty list, so the status screen always gets a list once
        // a cash response has arrived.
        cashStatusList = response.getTaskList() == null ? Collections.emptyList() : response.getTaskList();

        // Stores the cash total in DataManager alongside the totals that setInfo stores.
        DataManager.getInstance().setTotalCash(response.getTotalCash());

        // A null video task, null points info or a status name that TaskState does not define
        // throws here, and the button then keeps whatever style it had before.
        try {
            // A completed video task greys out and disables the button; any other status restores
            // the active style and enables it.
            if (TaskState.valueOf(response.getVideoTask().getPointsInfo().getPointsStatus()) == TaskState.COMPLETED) {
                headerView.watchVideo.setBackgroundResource(R.drawable.shape_task_false);
                headerView.watchVideo.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                headerView.watchVideo.setEnabled(false);
            } else {
                headerView.watchVideo.setBackgroundResource(R.drawable.shape_task);
                headerView.watchVideo.setEnabled(true);
            }
        } catch (Exception e) {
            //ignore
        }
    }

    public HeaderAndFooterWrapper getmHeaderAndFooterWrapper() {
        return mHeaderAndFooterWrapper;
    }

    public TaskAdapter getTaskAdapter() {
        return taskAdapter;
    }

    /**
     * Holds the header's views and handles the reminder switch, the watch-video button and the
     * withdraw area.
     */
    class HeaderView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        AppCompatTextView can;
        AppCompatTextView continuous;
        AppCompatImageView right;
        AppCompatTextView bottomTitle;
        AppCompatTextView integral;
        RecyclerView signRecycler;
        RecyclerView cashRecycler;
        Switch signSw;

        CashProgress cashProgress;
        AppCompatTextView amount;
        AppCompatTextView schedule;
        AppCompatTextView watchVideo;

        public HeaderView(View home) {
            init(home);
        }

        /**
         * Looks up every header view inside the inflated header layout.
         */
        private void init(View home) {
            can = home.findViewById(R.id.can);
            continuous = home.findViewById(R.id.continuous);
            right = home.findViewById(R.id.right);
            bottomTitle = home.findViewById(R.id.bottomTitle);
            integral = home.findViewById(R.id.integral);
            signRecycler = home.findViewById(R.id.signRecycler);
            cashRecycler = home.findViewById(R.id.cashRecycler);
            signSw = home.findViewById(R.id.sign_sw);

            cashProgress = home.findViewById(R.id.cashProgress);
            amount = home.findViewById(R.id.amount);
            schedule = home.findViewById(R.id.schedule);
            watchVideo = home.findViewById(R.id.watchVideo);

            signSw.setOnCheckedChangeListener(this);

            watchVideo.setOnClickListener(this);

            home.findViewById(R.id.canLayout).setOnClickListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                addCalender();
            } else {
                // Unchecking the switch never prompts for permission; the reminder is deleted only
                // when both calendar permissions are already granted.
                if (rxPermissions.isGranted(Manifest.permission.READ_CALENDAR) && rxPermissions.isGranted(Manifest.permission.WRITE_CALENDAR)) {
                    CalendarReminderUtils.deleteCalendarEvent(getContext(), getResources().getString(R.string.calendar_title));
                }
            }
        }

        /**
         * Logs the tap, then asks for both calendar permissions and adds the reminders once they
         * are granted.
         */
        private void addCalender() {
            BIManager.getInstance().pagerClick("福利页", "签到提醒");
            // The permission prompt pauses the fragment, so the resume that follows is skipped; with
            // both permissions granted no prompt shows and no resume is skipped.
            isSecond = !(rxPermissions.isGranted(Manifest.permission.READ_CALENDAR) && rxPermissions.isGranted(Manifest.permission.WRITE_CALENDAR));
            PermissionUtil.RequestPermission requestPermission = new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Adds the reminders starting from the current time, using the calendar title
                    // and description strings.
                    CalendarReminderUtils.add7DaysCalendar(getContext(),
                            getResources().getString(R.string.calendar_title),
                            getResources().getString(R.string.calendar_description),
                            System.currentTimeMillis(), 1);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {

                    showMessage(getResources().getString(R.string.no_calendar));
                    // Turning the switch off calls onCheckedChanged with false; since a permission
                    // was just refused, that call deletes nothing.
                    signSw.setChecked(false);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    // A refusal marked as never ask again is handled like any other refusal.
                    onRequestPermissionFailure(permissions);
                }
            };
            // Both READ_CALENDAR and WRITE_CALENDAR are requested together in one call.
            PermissionUtil.requestPermission(requestPermission, provideRxPermissions(requireActivity()), proRxErrorHandler(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        }

        @Override
        public void onClick(View v) {
            // As in onItemClick, a tap goes on only when isFastClick() returns true.
            if (!(MitaRelUtils.isFastClick())) {
                return;
            }
            // Opening the withdraw screen does not set isSecond, so coming back from it refreshes
            // the page.
            if (v.getId() == R.id.canLayout) {
                BIManager.getInstance().pagerClick("福利页", "去提现");
                WithdrawActivity.start(requireActivity());
            } else if (v.getId() == R.id.watchVideo) {
                BIManager.getInstance().pagerClick("福利页", "看视频，加速提现");
                // videoTask comes from the last cash response, so earlier taps do nothing.
                if (videoTask == null || videoTask.getPointsInfo() == null) {
                    return;
                }
                // A completed video task shows the finished toast instead of posting an event.
                if (TaskState.valueOf(videoTask.getPointsInfo().getPointsStatus()) == TaskState.COMPLETED) {
                    ToastUtils.showShort(getContext(), getContext().getResources().getString(R.string.finished));
                    return;
                }

                // Posts the video task on the "task_type" tag, where any subscriber to that tag
                // handles it.
                EventBus.getDefault().post(new EventTask(-2, videoTask), "task_type");
            }
        }
    }

    /**
     * An event posted on the "cash_sign" tag starts a check-in, with the same loading and dialog
     * flow as a tap on the check-in row.
     */
    @Subscriber(tag = "cash_sign")
    private void cashStatus(boolean isSignDouble) {
        pointsCheckin();
    }

    private void startToCashStatusActivity() {
        Intent intent = new Intent();
        intent.setClass(requireActivity(), CashStatusActivity.class);

        Bundle bundle = new Bundle();
        // Passes the status list from the last cash response under the key "DATA".
        bundle.putSerializable("DATA", (Serializable) cashStatusList);

        intent.putExtras(bundle);
        // The result comes back to onActivityResult under Constants.CASH_STATUS.
        startActivityForResult(intent, Constants.CASH_STATUS);
    }
}
