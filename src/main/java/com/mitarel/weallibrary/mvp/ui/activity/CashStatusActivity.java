/*
 * Shows a list of TaskListBean items handed over by start() and reacts to "cash_status" EventBus
 * events posted for those items. Depending on the item, it plays a rewarded video, forwards a
 * sign-in request on "cash_sign", or asks WealManager for a points withdrawal; accounts without a
 * bound openId get a login dialog instead. A successful withdrawal opens WithdrawDialog with this
 * activity as its listener, and its confirm() plays a second rewarded video and then claims points
 * through pointsTake, ending in PointsCollectedDialog. mActionEntity carries the withdrawal
 * response to confirm(), and the two reward flags carry ad completion from the reward callback to
 * the close callback. Close, back and the dialog buttons leave through goBack, which returns
 * RESULT_OK to the caller.
 */
package com.mitarel.weallibrary.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synovan.tiktok.ads.FAdsRewardedVideo;
import com.mitarel.weallibrary.BIManager;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.SessionManager;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.app.LAdsRewardedVideoListenerImpl;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.mitarel.weallibrary.app.utils.ToastUtils;
import com.mitarel.weallibrary.enums.RewardType;
import com.mitarel.weallibrary.enums.WithdrawError;
import com.mitarel.weallibrary.mvp.base.BaseActivity;
import com.mitarel.weallibrary.mvp.base.delegate.LView;
import com.mitarel.weallibrary.mvp.model.Constants;
import com.mitarel.weallibrary.mvp.model.entity.ActionEntity;
import com.mitarel.weallibrary.mvp.model.entity.EventTask;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.mitarel.weallibrary.mvp.model.entity.TaskListBean;
import com.mitarel.weallibrary.mvp.ui.adapter.CashStatusAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.dialog.BindAccountDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.LoadingDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.PointsCollectedDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.WithdrawDialog;
import com.mitarel.weallibrary.net.CallBackUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CashStatusActivity extends BaseActivity implements LView, View.OnClickListener, IDialogActionListener {

    private List<TaskListBean> list = new ArrayList<>();
    private CashStatusAdapter adapter;
    private AppCompatImageView close;
    private RecyclerView recycler;
    private LoadingDialog loadingDialog;

    private ActionEntity mActionEntity;
    private boolean isWithDrawRewarded,isMoreRewarded;

    /**
     * Launching with startActivityForResult and Constants.CASH_STATUS sends the result set in
     * goBack to the caller's onActivityResult. The cast to Serializable holds for ArrayList; a
     * List implementation that is not Serializable would throw ClassCastException here.
     */
    public static void start(FragmentActivity fragmentActivity, List<TaskListBean> list) {
        Intent intent = new Intent(fragmentActivity, CashStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) list);
        intent.putExtras(bundle);
        fragmentActivity.startActivityForResult(intent, Constants.CASH_STATUS);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.cash_status_activity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running in onStart, this transition is applied each time the activity becomes visible,
        // not only on first launch.
        overridePendingTransition(R.anim.translate_in, R.anim.translate_out);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    /**
     * findView must run before initData, because initData fills the list that the adapter wraps
     * and tints the close view. Registering on EventBus comes last, so events are handled only
     * once the views exist.
     */
    private void init() {
        // Portrait is requested on every API level except exactly 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // These flags let the content draw behind the status bar, which on API 21 and later is
        // also made transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        findView();
        initData();
        EventBus.getDefault().register(this);
    }

    private void findView() {
        close = findViewById(R.id.close);
        loadingDialog = new LoadingDialog();

        recycler = findViewById(R.id.recycler);
        // The adapter keeps this same list instance, so later updates change the list in place
        // instead of assigning a new one.
        adapter = new CashStatusAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter);

        close.setOnClickListener(this);
    }

    private void initData() {
        if (getIntent() != null) {
            list.clear();
            // The extra is the list stored under "DATA" by start(); the unchecked cast relies on
            // that caller.
            list.addAll((List<TaskListBean>) getIntent().getSerializableExtra("DATA"));
            adapter.notifyDataSetChanged();
        }
        close.setColorFilter(ContextCompat.getColor(this, R.color.gray_B1B6C1));
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(this, message);
    }


    @Override
    public void showLoading() {
        if (loadingDialog == null) return;
        // If the dialog is already added, it stays shown and is not added again.
        // commitAllowingStateLoss avoids an exception after onSaveInstanceState.
        if (loadingDialog.isAdded()) {
            return;
        } else {
            getSupportFragmentManager().beginTransaction().add(loadingDialog, loadingDialog.getClass().getName()).commitAllowingStateLoss();
        }
    }


    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // The isAdded check avoids dismissing a dialog that was never shown, and the
            // state-loss variant avoids an exception after onSaveInstanceState.
            loadingDialog.dismissAllowingStateLoss();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            goBack();
        }
    }

    /**
     * EventBus calls this for posts tagged "cash_status". When isFastClick returns false the event
     * is dropped, which filters rapid repeats. Branches are tested in order, so an item titled
     * "看视频" plays a video even if its task action is also "CHECKIN".
     */
    @Subscriber(tag = "cash_status")
    private void cashStatus(EventTask<TaskListBean> event) {
        if (!MitaRelUtils.isFastClick()) return;
        if (event == null) return;
        BIManager.getInstance().pagerClick("福利页", event.getTaskEntity().getSubhead());
        if (isBindAccount()) {
            if ("看视频".equals(event.getTaskEntity().getTitle())) {
                showVideo(event.getTaskEntity().getWithdrawalId());
            } else if ("CHECKIN".equals(event.getTaskEntity().getTaskAction())) {//签到
                // The sign-in is handed to another subscriber, and finish() is called directly, so
                // no RESULT_OK is set on this path.
                EventBus.getDefault().post(true, "cash_sign");
                finish();
            } else {//点击提现或未完成的多任务
                pointsCashWithdrawal(event.getTaskEntity().getWithdrawalId());
            }

        } else {
            // Without a bound account no branch runs; the dialog's confirm opens LoginActivity and
            // its dismiss leaves the user on the list.
            showNeedLoginDialog();
        }
    }

    private boolean isBindAccount() {
        // An account counts as bound whenever SessionManager returns a non-null openId.
        return SessionManager.getInstance(CashStatusActivity.this).getOpenId() != null;
    }


    private void showNeedLoginDialog() {
        getSupportFragmentManager().beginTransaction().add(new BindAccountDialog(new IDialogActionListener() {
            @Override
            public void confirm() {
                LoginActivity.start(CashStatusActivity.this);
            }

            @Override
            public void dismiss() {

            }
        }), BindAccountDialog.class.getSimpleName()).commitAllowingStateLoss();
    }

    private void showVideo(int withdrawalId) {
        // The flag is reset before each show, so a reward from an earlier video cannot trigger a
        // withdrawal. If the user closes the ad early, onRewardedVideoAdRewarded never fires, the
        // flag stays false, and the close callback only shows the "undone" message.
        isWithDrawRewarded = false;
        FAdsRewardedVideo.show(this, SPUtils.getString("REWARDED_ID"), new LAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdRewarded() {
                isWithDrawRewarded = true;

            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (isWithDrawRewarded) {
                    pointsCashWithdrawal(withdrawalId);
                } else {
                    showMessage(getResources().getString(R.string.undone));
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String s) {
                // A failed show only reports the problem, and the activity stays open so the user
                // can tap again.
                showMessage("网络似乎有点问题，请重试");
            }
        });
    }

    /**
     * 积分提现
     */
    private void pointsCashWithdrawal(int withdrawalId) {
        // The loading dialog is hidden in both callbacks, so every request ends with it dismissed.
        showLoading();
        WealManager.getInstance().pointsCashWithdrawal(withdrawalId, new CallBackUtil.CallBackListener<ActionEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showMessage(getResources().getString(R.string.withdraw_fail));
                hideLoading();
            }

            @Override
            public void onResponse(ActionEntity response) {
                hideLoading();
                if (response == null) {
                    showMessage(getResources().getString(R.string.withdraw_fail));
                    return;
                }
                if (!response.isSuccess()) {
                    // Only WithdrawError.EXCEED_TASK_LIMIT gets the daily-limit message; every
                    // other error, and a null response, gets the generic withdraw_fail text.
                    showMessage(response.getError() == WithdrawError.EXCEED_TASK_LIMIT ? "今日提现次数已达上线，明日再来"
                            : getResources().getString(R.string.withdraw_fail));
                    return;
                }
                // confirm() reads this later to find the points id for the follow-up reward.
                mActionEntity = response;
                BIManager.getInstance().pagerClick("福利页", "提现成功弹窗");
                // Passing this activity as the listener routes the dialog's buttons to confirm()
                // and dismiss() below.
                getSupportFragmentManager().beginTransaction().add(new WithdrawDialog(true,CashStatusActivity.this), WithdrawDialog.class.getSimpleName()).commitAllowingStateLoss();
            }
        });
    }


    @Override
    public void onBackPressed() {
        goBack();
    }


    private void goBack() {
        // An empty Intent is returned, so the caller learns only that this screen closed, not what
        // happened in it.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops further "cash_status" events from reaching this activity while
        // it is being torn down.
        EventBus.getDefault().unregister(this);
        DefaultAdapter.releaseAllHolder(recycler);
        list = null;
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismissAllowingStateLoss();
            }
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void confirm() {
        BIManager.getInstance().pagerClick("福利页", "看视频，获得奖励");
        // Each link is checked because the withdrawal response may lack a task or points info; in
        // that case the button only logs the click and nothing else happens.
        if (mActionEntity != null && mActionEntity.getTask() != null
                && mActionEntity.getTask().getPointsInfo() != null) {
            rewardGetMore(mActionEntity.getTask().getPointsInfo().getId());
        }
    }

    @Override
    public void dismiss() {
        // Dismissing WithdrawDialog closes this screen through the same path as the close button.
        goBack();
    }

    /**
     * 积分获取
     */
    private void rewardGetMore(int pointId) {
        // A separate flag from isWithDrawRewarded keeps this reward check independent of the
        // withdrawal video. This show call also passes the extra string "cash_getmorereward".
        isMoreRewarded = false;
        FAdsRewardedVideo.show(this, SPUtils.getString("REWARDED_ID"), new LAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdRewarded() {
                isMoreRewarded = true;
            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (isMoreRewarded) {
                    pointsTake(pointId);
                } else {
                    showMessage(getResources().getString(R.string.undone));
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String s) {
                // Unlike the withdrawal video, a failed show here closes the activity, since the
                // withdrawal has already succeeded.
                showMessage("网络似乎有点问题，请重试");
                goBack();
            }
        }, "cash_getmorereward");
    }

    /**
     * 积分获取
     */
    private void pointsTake(int pointId) {
        showLoading();
        WealManager.getInstance().pointsTake(pointId, new CallBackUtil.CallBackListener<PointTakeEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                hideLoading();
                showMessage(getResources().getString(R.string.finish_fail));
            }

            @Override
            public void onResponse(PointTakeEntity response) {
                // Loading is hidden before the null check, so the dialog is dismissed on every
                // response path.
                hideLoading();
                // showGetMorePoint dereferences the response, so a null one only reports the
                // failure.
                if (response == null) {
                    showMessage(getResources().getString(R.string.finish_fail));
                    return;
                }
                showGetMorePoint(response);
            }
        });
    }

    /**
     * 成功获取更多弹窗
     */
    private void showGetMorePoint(PointTakeEntity entity) {
        // The dialog displays the points gained and the new total from the response, and both of
        // its buttons end in goBack.
        getSupportFragmentManager().beginTransaction().add(new PointsCollectedDialog(entity.getPoints(), entity.getTotalPoints(), "做任务获得更多奖励", RewardType.DEFAULT, new IDialogActionListener() {
            @Override
            public void confirm() {
                BIManager.getInstance().pagerClick("福利页", "做任务，获得更多金币");
                goBack();
            }

            @Override
            public void dismiss() {
                goBack();

            }
        }), PointsCollectedDialog.class.getSimpleName()).commitAllowingStateLoss();
    }
}
