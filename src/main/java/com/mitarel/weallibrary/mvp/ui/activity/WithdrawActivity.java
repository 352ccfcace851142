/*
 * Runs a points-to-cash withdrawal screen. Each resume that is not skipped loads the task list and
 * point total through WealManager, selects the first task, then asks the server whether
 * withdrawing is allowed now; when it is not, the submit button is swapped for a reminder row. A
 * withdrawal needs enough points for the chosen task and needSums rewarded videos, counted in sum,
 * before pointsWithdraw sends the task id, way and bound openId. When that call succeeds or
 * reports maintenance, the activity itself listens to the resulting WithdrawDialog, which leads to
 * an email intent or to a chain of reward videos and pointsExecute calls. The isSecond flag is
 * shared by the video and calendar paths so that the resume that follows them skips the reload.
 */
package com.mitarel.weallibrary.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synovan.tiktok.ads.FAdsRewardedVideo;
import com.mitarel.weallibrary.BIManager;
import com.mitarel.weallibrary.DataManager;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.SessionManager;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.app.LAdsRewardedVideoListenerImpl;
import com.mitarel.weallibrary.app.utils.CalendarReminderUtils;
import com.jess.arms.utils.PermissionUtil;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.mitarel.weallibrary.app.utils.ToastUtils;
import com.mitarel.weallibrary.enums.Ways;
import com.mitarel.weallibrary.enums.WithdrawError;
import com.mitarel.weallibrary.mvp.base.BaseActivity;
import com.mitarel.weallibrary.mvp.base.delegate.LView;
import com.mitarel.weallibrary.mvp.model.entity.ActionEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointInfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.mitarel.weallibrary.mvp.model.entity.TaskEntity;
import com.mitarel.weallibrary.mvp.model.entity.WaysEntity;
import com.mitarel.weallibrary.mvp.model.entity.WithdrawCheck;
import com.mitarel.weallibrary.mvp.ui.adapter.CoinsAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.WaysAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.GridSpacingItemDecoration;
import com.mitarel.weallibrary.mvp.ui.dialog.BindAccountDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.LoadingDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.PayExitConfirmDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.PointNotEnoughDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.PointsCollectedDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.WithdrawDialog;
import com.mitarel.weallibrary.net.CallBackUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;

/**
 * 提现界面
 */
public class WithdrawActivity extends BaseActivity implements LView, DefaultAdapter.OnRecyclerViewItemClickListener, View.OnClickListener, IDialogActionListener {


    /**
     * Launches the screen with a plain intent carrying no extras, so everything shown is loaded
     * from the session and WealManager once it is running.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawActivity.class));
    }

    /**
     * Tag used by the Log calls in the points-reward dialog callbacks.
     */
    private String TAG = WithdrawActivity.class.getSimpleName();
    private AppCompatTextView toolbarTitle;
    private AppCompatTextView account;
    private RecyclerView coinsList, waysList;
    private CoinsAdapter adapter;
    private WaysAdapter waysAdapter;
    private AppCompatTextView money;
    private AppCompatImageView right;
    private AppCompatTextView pointsText;
    private AppCompatTextView need;
    private AppCompatButton submit;
    private LinearLayout bindLayout, clockLayout;
    private int needSums;//提现需要看广告的次数
    private AppCompatTextView after;
    private int sum;//广告累计完成的次数
    private LoadingDialog loadingDialog;//加载弹窗
    private List<TaskEntity> list = new ArrayList<>();//任务列表
    private List<WaysEntity> listWay = new ArrayList<>();//提现方式列表
    private TaskEntity taskEntity;//当前选中的任务项
    private Ways ways;//当前选中的提现方式
    private int totalPoint = -1;//当前总积分
    private boolean isSecond;//从广告或日历授权返回时跳过一次刷新


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    /**
     * The layout flags let content draw under the status bar, and the colour is made transparent
     * only on API 21 and later, where setStatusBarColor exists. The loading dialog is created
     * before any view or network work, so showLoading has something to add from the first request.
     */
    private void init() {
        View decorView = getWindow().getDecorView();
        int option= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if(Build.VERSION.SDK_INT>=21){
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        loadingDialog = new LoadingDialog();
        BIManager.getInstance().pagerBrowse("withdrawmoneypage");
        findView();
        initData();
    }

    /**
     * Both grids send their clicks to this activity, and onItemClick tells them apart by the item
     * type. Tasks use three columns and ways use two, each with 10 dp spacing converted to pixels
     * for the current screen.
     */
    private void findView() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        account = findViewById(R.id.account);
        coinsList = findViewById(R.id.coinsList);
        waysList = findViewById(R.id.waysList);
        pointsText = findViewById(R.id.points);
        money = findViewById(R.id.tv_money);
        right = findViewById(R.id.right);
        need = findViewById(R.id.need);
        submit = findViewById(R.id.submit);
        bindLayout = findViewById(R.id.bindLayout);
        clockLayout = findViewById(R.id.clockLayout);
        after = findViewById(R.id.after);
        submit.setOnClickListener(this);
        bindLayout.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.clock).setOnClickListener(this);
        adapter = new CoinsAdapter(list);
        coinsList.setLayoutManager(new GridLayoutManager(this, 3));
        coinsList.setHasFixedSize(true);
        coinsList.setItemAnimator(new DefaultItemAnimator());
        coinsList.addItemDecoration(new GridSpacingItemDecoration(3, AutoSizeUtils.dp2px(this.getApplication(), 10), true));
        coinsList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        waysAdapter = new WaysAdapter(listWay);
        waysList.setLayoutManager(new GridLayoutManager(this, 2));
        waysList.setHasFixedSize(true);
        waysList.setItemAnimator(new DefaultItemAnimator());
        waysList.addItemDecoration(new GridSpacingItemDecoration(2, AutoSizeUtils.dp2px(this.getApplication(), 10), true));
        waysList.setAdapter(waysAdapter);
        waysAdapter.setOnItemClickListener(this);
    }

    /**
     * WeChat is the only way added, and it is preselected, so ways has a value even if the user
     * never taps the ways list. The video counter starts at zero. Unbound users are prompted at
     * once, without waiting for a tap on submit.
     */
    private void initData() {

        toolbarTitle.setText(getResources().getString(R.string.withdraw_title));
        right.setColorFilter(getResources().getColor(R.color.reward_text));
        listWay.add(new WaysEntity(Ways.WECHAT, R.drawable.ic_wx).setSelect(true));
        waysAdapter.notifyDataSetChanged();
        sum = 0;
        BIManager.getInstance().pagerBrowse("moneywithdraw");
        if (!isBindAccount()) {
            showNeedLoginDialog();
        }
    }

    /**
     * A resume that follows a video or a calendar permission prompt is consumed here and skips the
     * reload. Without this, returning from a withdrawal video would reset the task selection back
     * to the first item and fetch the data again. Any other resume refreshes the bound nickname
     * and all points data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isSecond){
            isSecond = false;
            return;
        }
        if (SessionManager.getInstance(this).getOpenId() != null) {
            account.setText(SessionManager.getInstance(this).getNickname());
            bindLayout.setVisibility(View.GONE);
        }
        pointsWithdrawTask();
    }

    /**
     * The dialog's confirm opens the login screen, and its dismiss does nothing, so the user stays
     * on this page unbound.
     */
    private void showNeedLoginDialog() {
        getSupportFragmentManager().beginTransaction().add(new BindAccountDialog(new IDialogActionListener() {
            @Override
            public void confirm() {
                LoginActivity.start(WithdrawActivity.this);
            }

            @Override
            public void dismiss() {

            }
        }), BindAccountDialog.class.getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Returns early after onDestroy has nulled the dialog, so late network callbacks cannot add
     * it. The isAdded check keeps the same fragment instance from being added twice when requests
     * overlap.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        } else {
            getSupportFragmentManager().beginTransaction().add(loadingDialog, loadingDialog.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(this,message);
    }

    /**
     * Back never calls super. It always shows the exit confirmation, and the page closes only
     * through that dialog's dismiss. The money text comes from totalPoint, which is still -1 until
     * the first load succeeds.
     */
    @Override
    public void onBackPressed() {
        showPayExitConfirmDialog(MitaRelUtils.calculateMoney(totalPoint));
    }

    private void showPayExitConfirmDialog(String money) {
        BIManager.getInstance().pagerClick("withdrawWealActivity","withdraw_quit");
        getSupportFragmentManager().beginTransaction().add(new PayExitConfirmDialog(money, new IDialogActionListener() {
            @Override
            public void confirm() {
                showRewardVideo();
            }

            @Override
            public void dismiss() {
                finish();
            }
        }), PayExitConfirmDialog.class.getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * This extra video runs its callbacks with no effect, so it gives nothing toward a withdrawal.
     * isSecond is still set so that its resume keeps the current state.
     */
    private void showRewardVideo() {
        isSecond = true;
        BIManager.getInstance().pagerClick("withdrawWealActivity","withdraw_speed");
        FAdsRewardedVideo.show(this, SPUtils.getString("REWARDED_ID"), new LAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewardedVideoAdShowFailed(String msg) {

            }

            @Override
            public void onRewardedVideoAdRewarded() {
            }
        });
    }

    /**
     * Called with the first task after each load. Besides filling the views, it resets ways to the
     * passed value and copies the task's video requirement into needSums. The needed-points text
     * shows the task's points, or "--" when the points are zero or negative. The total is also
     * stored in DataManager for use elsewhere.
     */
    public void setInfo(int totalPoint, TaskEntity taskEntity, Ways ways) {
        this.totalPoint = totalPoint;
        this.ways = ways;
        this.needSums = taskEntity.getWatchVideoCount();
        this.taskEntity = taskEntity;
        need.setText(String.format(getResources().getString(R.string.need_s), taskEntity.getPoints() > 0 ? String.valueOf(taskEntity.getPoints()) : "--"));
        pointsText.setText(String.valueOf(totalPoint));
        money.setText(String.format(getResources().getString(R.string.current_money), MitaRelUtils.calculateMoney(totalPoint)));
        setSubmitStatus(true);
        DataManager.getInstance().setTotalPoint(totalPoint);
    }

    /**
     * Refreshes the totalPoint field, the display and DataManager with the given points.
     */
    public void setInfo(int point) {
        // Relies on taskEntity having been set by the four-argument overload, because needSums and
        // the needed-points text are read from it.
        totalPoint = point;
        needSums = taskEntity.getWatchVideoCount();
        need.setText(String.format(getResources().getString(R.string.need_s), taskEntity.getPoints() > 0 ? String.valueOf(taskEntity.getPoints()) : "--"));
        pointsText.setText(String.valueOf(point));
        money.setText(String.format(getResources().getString(R.string.current_money), MitaRelUtils.calculateMoney(point)));
        setSubmitStatus(true);
        DataManager.getInstance().setTotalPoint(point);
    }

    /**
     * Without a bound openId the button shows the unbind text and is always disabled, whatever
     * status is passed. With one, status alone decides whether it is enabled.
     */
    private void setSubmitStatus(boolean status) {
        submit.setText(getResources().getText(SessionManager.getInstance(this).getOpenId() == null ? R.string.un_bind : R.string.withdraw_now));
        submit.setEnabled(SessionManager.getInstance(this).getOpenId() == null ? false : status);
    }

    /**
     * When allowed, the reminder row is hidden and submit is shown; when not, the reverse. The
     * bean's remain value is kept as the tag on after, and addCalender later passes it to
     * Long.parseLong, so it must print as a whole number. A null bean still switches the views but
     * leaves the text and tag as they were.
     */
    private void set24Submit(boolean succeed,WithdrawCheck.ErrorDetailsBean bean) {
        clockLayout.setVisibility(succeed ? View.GONE : View.VISIBLE);
        submit.setVisibility(succeed ? View.VISIBLE : View.GONE);
        if(succeed || bean == null){
            return;
        }
        after.setText(bean.getErrorMessage());
        after.setTag(bean.getRemain());
    }

    private boolean isBindAccount() {
        return SessionManager.getInstance(this).getOpenId() != null;
    }

    /**
     * Checks are made in order: points first, then videos, then the request. For example, with
     * needSums 2 and sum 0, the first tap shows the video dialog and a rewarded video raises sum
     * to 1. A second tap shows the dialog again, and after its video sum reaches 2, so
     * pointsWithdraw fires from the video callback. A bound user with enough points and no video
     * requirement goes straight to pointsWithdraw. The login prompt does not stop the flow, and
     * taskEntity must already be set.
     */
    private void withdrawMoney() {
        if (!isBindAccount()) {
            showNeedLoginDialog();
        }
        BIManager.getInstance().pagerClick("withdrawmoney", "withdrawnow");
        if (totalPoint < taskEntity.getPoints()) {
            showPointNotEnoughDialog();
        } else if (needSums > sum) {
            // This dialog gets its own listener, so its confirm starts a withdrawal video and
            // never reaches the activity's confirm.
            getSupportFragmentManager().beginTransaction().add(new WithdrawDialog(false, new IDialogActionListener() {
                @Override
                public void confirm() {
                    showVideo();
                }

                @Override
                public void dismiss() {
                }
            }), WithdrawDialog.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            pointsWithdraw(taskEntity.getTaskId(), ways, SessionManager.getInstance(this).getOpenId());
        }
    }

    /**
     * Both outcomes run pointsWithdrawCheck, so the submit or reminder state is refreshed even
     * when the task list fails to load. On a null entity or task list, the message shows and the
     * check is skipped. The first task is selected in the adapter before setInfo, so the highlight
     * and the stored task match.
     */
    private void pointsWithdrawTask() {
        showLoading();
        WealManager.getInstance().pointsWithdrawTask(new CallBackUtil.CallBackListener<PointInfoEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                hideLoading();
                showMessage(getResources().getString(R.string.data_error));
                pointsWithdrawCheck();
            }

            @Override
            public void onResponse(PointInfoEntity info) {
                hideLoading();
                if (info == null || info.getTaskList() == null) {
                    showMessage(getResources().getString(R.string.data_error));
                    return;
                }
                list.clear();
                list.addAll(info.getTaskList());
                adapter.setSelect(0);
                adapter.notifyDataSetChanged();
                if (!info.getTaskList().isEmpty()) {
                    setInfo(info.getTotalPoints(),info.getTaskList().get(0),Ways.WECHAT);
                }
                pointsWithdrawCheck();
            }
        });
    }

    /**
     * Failures and null results are ignored and leave the current button state. Only a non-null
     * bean changes visibility, through set24Submit.
     */
    private void pointsWithdrawCheck() {

        WealManager.getInstance().pointsWithdrawCheck(new CallBackUtil.CallBackListener<WithdrawCheck>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(WithdrawCheck bean) {
                if (bean == null) {
                    return;
                }

                set24Submit(bean.isSucceed(),bean.getErrorDetails());
            }
        });
    }

    /**
     * The shortfall is the task's points minus the current total, for example 3000 - 1200 = 1800.
     * Both buttons close the page.
     */
    private void showPointNotEnoughDialog() {
        int loss = taskEntity.getPoints() - totalPoint;
        getSupportFragmentManager().beginTransaction().add(new PointNotEnoughDialog("\u63d0\u73b0\u5931\u8d25", String.valueOf(totalPoint), String.valueOf(loss), String.format(getResources().getString(R.string.can_withdraw), MitaRelUtils.calculateMoney(totalPoint)), "\u505a\u4efb\u52a1\uff0c\u9886\u53d6\u66f4\u591a\u79ef\u5206", new IDialogActionListener() {
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void dismiss() {
                finish();
            }
        }), PointNotEnoughDialog.class.getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof TaskEntity) {
            adapter.setSelect(position);
            taskEntity = (TaskEntity) data;
            setInfo(totalPoint);
            BIManager.getInstance().pagerClick("withdrawmoney", position == 0 ? "0.3rmb" : position == 1 ? "1rmb" : position == 2 ? "2rmb" : position == 3 ? "5rmb" : "10rmb");
        } else {
            WaysEntity wayEntity = (WaysEntity) data;
            waysAdapter.setSelect(position);
            this.ways = wayEntity.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else if (view.getId() == R.id.submit) {
            withdrawMoney();
        } else if (view.getId() == R.id.bindLayout) {
            // The click is logged before the fast-click guard, so every tap is counted even when
            // it is then dropped.
            BIManager.getInstance().pagerClick("withdrawmoney", "linkwithwechat");
            // Continues only when MitaRelUtils.isFastClick() returns true.
            if (!MitaRelUtils.isFastClick())
                return;
            // The login screen opens only when the session says the account is not yet authorized;
            // otherwise the tap does nothing more.
            if(!SessionManager.getInstance(this).isAccountAuthorized()){
                LoginActivity.start(this);
            }
        } else if (view.getId() == R.id.clock) {
            BIManager.getInstance().pagerClick("\u63d0\u73b0\u9875", "\u63d0\u9192\u6211");
            addCalender();
        }
    }

    private void addCalender() {
        // Set before the request because the system permission dialog pauses and resumes this
        // page; with both permissions granted no dialog shows, so no resume is skipped.
        isSecond = !(provideRxPermissions(this).isGranted(Manifest.permission.READ_CALENDAR) && provideRxPermissions(this).isGranted(Manifest.permission.WRITE_CALENDAR));
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The event starts now and uses the remain value stored by set24Submit, or 0 when
                // no tag was set, so a reminder made before a failed check has no remain value.
                CalendarReminderUtils.addCalendarEvent(getApplicationContext(), getResources().getString(R.string.calendar_withdraw_title), getResources().getString(R.string.calendar_withdraw_description), System.currentTimeMillis(), 1, after.getTag() == null ? 0 : Long.parseLong(after.getTag().toString()));
                showMessage(getResources().getString(R.string.calendar_withdraw_remind));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                showMessage(getResources().getString(R.string.no_calendar));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showMessage(getResources().getString(R.string.no_calendar));
            }
        }, provideRxPermissions(this), proRxErrorHandler(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);


    }

    /**
     * Set by the reward callback and read when the withdrawal video closes. It is reset before
     * every show so that a reward from an earlier video cannot count.
     */
    private boolean isWithDrawRewarded = false;

    private void showVideo() {
        // The video pauses this page, and its resume must not reset the chosen task.
        isSecond = true;
        isWithDrawRewarded = false;
        BIManager.getInstance().pagerClick("moneywithdraw", "withdraw_video");
        FAdsRewardedVideo.show(this, SPUtils.getString("REWARDED_ID"), new LAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdClosed() {
                // Only a rewarded close counts toward sum, and the withdrawal is sent as soon as
                // the count reaches needSums. A close without a reward shows the undone message
                // and leaves the count as it was.
                if (isWithDrawRewarded) {
                    sum++;
                    if (sum >= needSums) {
                        pointsWithdraw(taskEntity.getTaskId(), ways, SessionManager.getInstance(WithdrawActivity.this).getOpenId());
                    }

                } else {
                    showMessage(getResources().getString(R.string.undone));
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String msg) {
                // No video showed, so no resume is to be skipped.
                isSecond = false;
                showMessage("\u7f51\u7edc\u4f3c\u4e4e\u6709\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
            }

            @Override
            public void onRewardedVideoAdRewarded() {
                isWithDrawRewarded = true;
            }
        },"withdrawreward");
    }

    /**
     * Set from the last pointsWithdraw response and false until one arrives. It decides whether
     * the activity's confirm opens email or starts the reward-video chain.
     */
    private boolean serviceAvailable;

    private void pointsWithdraw(int taskId, Ways ways, String openId) {
        showLoading();
        // The failure branch shows a fixed message and leaves sum unchanged, so the videos already
        // watched still count for the next tap.
        WealManager.getInstance().pointsWithdraw(taskId, ways, openId, new CallBackUtil.CallBackListener<ActionEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                hideLoading();
                showMessage("\u4eca\u65e5\u63d0\u73b0\u6b21\u6570\u5df2\u8fbe\u4e0a\u7ebf\uff0c\u660e\u65e5\u518d\u6765");
            }

            @Override
            public void onResponse(ActionEntity bean) {
                hideLoading();
                if (bean == null) {
                    showMessage(getResources().getString(R.string.withdraw_fail));
                    return;
                }
                // Worked out before success is checked, so both the success dialog and the later
                // confirm see whether the service is under maintenance.
                serviceAvailable = bean.getError() != WithdrawError.SERVICE_MAINTENANCE;
                if (bean.isSuccess()) {
                    setInfo(bean.getTotalPoints());
                    getSupportFragmentManager().beginTransaction().add(new WithdrawDialog(serviceAvailable,WithdrawActivity.this), WithdrawDialog.class.getSimpleName()).commitAllowingStateLoss();
                } else {
                    if(serviceAvailable){
                        // Only a task-limit error gets its own message; every other
                        // non-maintenance error shows the generic failure text.
                        showMessage(bean.getError() == WithdrawError.EXCEED_TASK_LIMIT ? "\u4eca\u65e5\u63d0\u73b0\u6b21\u6570\u5df2\u8fbe\u4e0a\u7ebf\uff0c\u660e\u65e5\u518d\u6765" : getResources().getString(R.string.withdraw_fail));
                    }else{
                        // A maintenance failure opens the dialog with this activity as listener.
                        // serviceAvailable is now false, so its confirm leads to the email intent.
                        getSupportFragmentManager().beginTransaction().add(new WithdrawDialog(false,WithdrawActivity.this), WithdrawDialog.class.getSimpleName()).commitAllowingStateLoss();
                    }
                }
                // Any non-null response resets the counter, so the next withdrawal needs the full
                // set of videos again. A null response returns before this line and keeps the
                // count.
                sum = 0;
            }
        });
    }

    @Override
    public void confirm() {
        if(!serviceAvailable){
            try {
                Intent intent=new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(SPUtils.getString("EMAIL")));
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.feedback));
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
            }catch (Exception e){
                showMessage(getResources().getString(R.string.no_email));
            }
        }else {
            BIManager.getInstance().pagerClick("moneywithdraw", "reward-getmore");
            rewardGetMore();
        }
    }

    /**
     * getMore is passed through to choose which dialog follows. The chain runs: rewardGetMore,
     * then pointsExecute(true), then a dialog that offers the doubling video, then
     * getMorePointVideo, then pointsExecute(false), then a final dialog whose confirm closes the
     * page.
     */
    private void pointsExecute(boolean getMore,String executeType) {
        showLoading();
        WealManager.getInstance().pointsExecute(executeType,new CallBackUtil.CallBackListener<PointTakeEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                hideLoading();
                showMessage(getResources().getString(R.string.finish_fail));
            }

            @Override
            public void onResponse(PointTakeEntity data) {
                hideLoading();
                Log.i("Dev","\u63d0\u73b0\u6210\u529f\u52a0500\u79ef\u5206");
                showGetMorePoint(data,getMore);
            }
        });
    }

    /**
     * Both dialogs are given a fixed 500 with the server's new total. Only the getMore version
     * offers the doubling video, so the chain goes through the double offer at most once. The
     * other version closes the page on confirm.
     */
    private void showGetMorePoint(PointTakeEntity data, boolean getMore){
        if(getMore){
            String content = getResources().getString(R.string.double_video);
            getSupportFragmentManager().beginTransaction().add(new PointsCollectedDialog(500, data.getTotalPoints(), content, true, new IDialogActionListener() {
                @Override
                public void confirm() {
                    BIManager.getInstance().pagerClick("moneywithdraw", "fuctionsdouble");
                    Log.i(TAG,"\u89c2\u770b\u89c6\u9891\uff0c\u52a0\u53cc\u500d\u79ef\u5206");
                    getMorePointVideo();
                }

                @Override
                public void dismiss() {

                }
            }), PointsCollectedDialog.class.getName()).commitAllowingStateLoss();
        }else{
            getSupportFragmentManager().beginTransaction().add(new PointsCollectedDialog(500, data.getTotalPoints(), "\u505a\u4efb\u52a1\u83b7\u53d6\u66f4\u591a\u79ef\u5206", new IDialogActionListener() {
                @Override
                public void confirm() {
                    Log.i(TAG,"\u505a\u4efb\u52a1\u83b7\u53d6\u66f4\u591a\u79ef\u5206,\u53bb\u798f\u5229\u9875");
                    finish();
                }

                @Override
                public void dismiss() {
                }
            }), PointsCollectedDialog.class.getName()).commitAllowingStateLoss();
        }

    }
    /**
     * Reward flag kept only for the doubling video, so it cannot mix with the other two video
     * flows.
     */
    private boolean isPointRewarded;
    private void getMorePointVideo(){
        isPointRewarded = false;
        FAdsRewardedVideo.show(this, SPUtils.getString("REWARDED_ID"), new LAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdRewarded() {
                isPointRewarded = true;
            }
            @Override
            public void onRewardedVideoAdClosed() {
                if (isPointRewarded) {
                    // A rewarded doubling video posts the same execute type again but with getMore
                    // false, which ends the chain at the final dialog.
                    pointsExecute(false,"WITHDRAW_REWARD");
                } else {
                    showMessage(getResources().getString(R.string.undone));
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String msg) {
                showMessage("\u7f51\u7edc\u4f3c\u4e4e\u6709\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
            }

        },"f601b9716ed716");
    }
    /**
     * Reward flag for the get-more video started from the activity's confirm, reset before each
     * show.
     */
    private boolean isMoreRewarded;
    private void rewardGetMore() {
        isMoreRewarded = false;
        FAdsRewardedVideo.show(this, SPUtils.getString("REWARDED_ID"), new LAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdRewarded() {
                isMoreRewarded = true;
            }
            @Override
            public void onRewardedVideoAdClosed() {
                if (isMoreRewarded) {
                    // getMore true makes the next dialog offer the doubling video.
                    pointsExecute(true,"WITHDRAW_REWARD");
                } else {
                    showMessage(getResources().getString(R.string.undone));
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String msg) {
                showMessage("\u7f51\u7edc\u4f3c\u4e4e\u6709\u70b9\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
            }

        },"getmorereward");
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and then nulled, so callbacks that arrive after destruction find
        // showLoading and hideLoading doing nothing. Both lists release their view holders before
        // the base class tears down.
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismissAllowingStateLoss();
            }
            loadingDialog = null;
        }
        DefaultAdapter.releaseAllHolder(coinsList);
        DefaultAdapter.releaseAllHolder(waysList);
        super.onDestroy();
    }

    /**
     * Dismissing a WithdrawDialog that uses this activity as listener leaves the page as it is.
     */
    @Override
    public void dismiss() {

    }
}
