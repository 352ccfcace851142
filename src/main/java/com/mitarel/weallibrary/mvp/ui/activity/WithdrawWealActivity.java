/*
 * Withdrawal screen: it shows the user's points as money and lists withdrawal ways (only WeChat,
 * preselected) in a two-column grid. The submit button is enabled only once SessionManager holds
 * an openId. Without one, the screen offers BindAccountDialog and a link into LoginActivity, and
 * onResume re-reads the session when the user returns. Submitting plays a rewarded video; only if
 * the video reported a reward before closing does pointsReward send the access token to
 * WealManager, with RewardDialog shown on success. Back, from the system key or the toolbar, opens
 * PayExitConfirmDialog, whose confirm plays another rewarded video and whose dismiss closes the
 * screen.
 */
package com.mitarel.weallibrary.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synovan.tiktok.ads.FAdsRewardedVideo;
import com.mitarel.weallibrary.BIManager;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.SessionManager;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.app.LAdsRewardedVideoListenerImpl;
import com.mitarel.weallibrary.app.RewardListener;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.mitarel.weallibrary.app.utils.ToastUtils;
import com.mitarel.weallibrary.enums.Ways;
import com.mitarel.weallibrary.mvp.base.BaseActivity;
import com.mitarel.weallibrary.mvp.base.delegate.LView;
import com.mitarel.weallibrary.mvp.model.entity.ActionEntity;
import com.mitarel.weallibrary.mvp.model.entity.WaysEntity;
import com.mitarel.weallibrary.mvp.ui.adapter.WaysAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.GridSpacingItemDecoration;
import com.mitarel.weallibrary.mvp.ui.dialog.BindAccountDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.LoadingDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.PayExitConfirmDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.RewardDialog;
import com.mitarel.weallibrary.net.CallBackUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;

public class WithdrawWealActivity extends BaseActivity implements LView, DefaultAdapter.OnRecyclerViewItemClickListener, View.OnClickListener, RewardListener {
    private AppCompatTextView toolbarTitle;
    private RecyclerView waysList;
    private AppCompatImageView right;
    private LinearLayout bindLayout;
    private AppCompatTextView account;
    private AppCompatButton submit;
    private AppCompatTextView point;
    private LoadingDialog loadingDialog;

    /**
     * Read from extra TOTAL_POINT, defaulting to 0, and formatted by MitaRelUtils.calculateMoney
     * for both the header and the exit dialog.
     */
    private int totalPoint;
    /**
     * Backing list shared with WaysAdapter; initData adds the single WeChat entry and then
     * notifies the adapter.
     */
    private List<WaysEntity> list = new ArrayList<>();
    private WaysAdapter adapter;

    /**
     * Read from extra DATA and passed unchanged to pointsReward.
     */
    private String accessToken;
    private boolean isSecond; //看广告返回时跳过一次onResume刷新

    /**
     * Set by the ad's reward callback and read when the ad closes. It is reset at the start of
     * each showVideo, so a reward from an earlier video is not carried over.
     */
    private boolean isWithDrawRewarded;


    /**
     * Here data is the access token, not a title as in WebActivity.
     */
    public static void start(Activity activity, String data, int totalPoint) {
        Intent intent = new Intent(activity, WithdrawWealActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("TOTAL_POINT", totalPoint);
        activity.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_weal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        //透明状态栏，内容延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Created before findView and initData, so showLoading works from the first request.
        loadingDialog = new LoadingDialog();
        findView();
        initData();
    }

    private void findView() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        waysList = findViewById(R.id.waysList);
        right = findViewById(R.id.right);
        bindLayout = findViewById(R.id.bindLayout);
        account = findViewById(R.id.account);
        submit = findViewById(R.id.submit);
        point = findViewById(R.id.points);
        submit.setOnClickListener(this);
        bindLayout.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        adapter = new WaysAdapter(list);
        // Two columns, with 10dp spacing converted to pixels by AutoSizeUtils.
        waysList.setLayoutManager(new GridLayoutManager(this, 2));
        waysList.setHasFixedSize(true);
        waysList.setItemAnimator(new DefaultItemAnimator());
        waysList.addItemDecoration(new GridSpacingItemDecoration(2, AutoSizeUtils.dp2px(getApplication(), 10), true));
        adapter.setOnItemClickListener(this);
        waysList.setAdapter(adapter);
    }

    private void initData() {
        toolbarTitle.setText(getResources().getString(R.string.withdraw_title));
        right.setColorFilter(getResources().getColor(R.color.reward_text));
        // The bind check runs before the extras are read. The transaction only queues the dialog,
        // so the rest of the setup still runs.
        if (!isBindAccount()) {
            showNeedLoginDialog();
        }
        if (getIntent() != null) {
            Intent intent = getIntent();
            accessToken = intent.getStringExtra("DATA");
            totalPoint = intent.getIntExtra("TOTAL_POINT", 0);
        }
        // With no TOTAL_POINT extra this formats 0.
        point.setText(MitaRelUtils.calculateMoney(totalPoint));
        // WeChat is the only entry and starts selected, so onItemClick can only reselect position
        // 0.
        list.add(new WaysEntity(Ways.WECHAT, R.drawable.ic_wx).setSelect(true));
        adapter.notifyDataSetChanged();
        BIManager.getInstance().pagerBrowse("emotionwithdraw");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad started by showVideo triggers onResume when it returns; this skips exactly that
        // one refresh and clears the flag.
        if (isSecond) {
            isSecond = false;
            return;
        }
        // Once an openId exists, the nickname replaces the bind link. Nothing here makes the link
        // visible again.
        if (SessionManager.getInstance(this).getOpenId() != null) {
            account.setText(SessionManager.getInstance(this).getNickname());
            bindLayout.setVisibility(View.GONE);
        }
        // This runs on every resume except the skipped one, so returning from a successful
        // LoginActivity enables submit.
        setSubmitStatus();
    }

    private boolean isBindAccount() {
        return SessionManager.getInstance(this).getOpenId() != null;
    }

    /**
     * money is only displayed by the dialog. Confirm plays the video from showRewardVideo, and
     * dismiss closes the screen.
     */
    private void showPayExitConfirmDialog(String money) {
        BIManager.getInstance().pagerClick("withdrawWealActivity", "withdraw_quit");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(new PayExitConfirmDialog(money, new IDialogActionListener() {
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

    private void showNeedLoginDialog() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Confirm opens LoginActivity. Dismiss does nothing, which leaves this screen open with
        // submit disabled.
        ft.add(new BindAccountDialog(new IDialogActionListener() {
            @Override
            public void confirm() {
                LoginActivity.start(WithdrawWealActivity.this);
            }

            @Override
            public void dismiss() {
            }
        }), BindAccountDialog.class.getSimpleName()).commitAllowingStateLoss();
    }

    private void showRewardVideo() {
        BIManager.getInstance().pagerClick("withdrawWealActivity", "withdraw_speed");
        // Uses the same REWARDED_ID ad unit key as showVideo; only a show failure is surfaced, as
        // a toast.
        FAdsRewardedVideo.show(this, SPUtils.getString("REWARDED_ID"), new LAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdShowFailed(String message) {
                showMessage(message);
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewardedVideoAdRewarded() {
            }
        });
    }

    private void setSubmitStatus() {
        // Text and enabled state both follow the openId: a null openId gives the un_bind text and
        // a disabled button.
        submit.setText(getResources().getText(SessionManager.getInstance(this).getOpenId() == null ? R.string.un_bind : R.string.withdraw_now));
        submit.setEnabled(SessionManager.getInstance(this).getOpenId() != null);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) return;
        if (loadingDialog.isAdded()) {
            return;
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(loadingDialog, loadingDialog.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showMessage(String title) {
        ToastUtils.showShort(this, title);
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the toolbar back view end here, so leaving the screen goes
        // through the exit dialog.
        showPayExitConfirmDialog(MitaRelUtils.calculateMoney(totalPoint));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.submit) {
            BIManager.getInstance().pagerClick("withdrawmoney", "withdrawnow");
            showVideo();
        } else if (v.getId() == R.id.bindLayout) {
            BIManager.getInstance().pagerClick("withdrawmoney", "linkwithwechat");
            // The analytics call comes before this guard, so every tap is reported. LoginActivity
            // opens only when isFastClick returns true and the account is not yet authorized.
            if (!MitaRelUtils.isFastClick()) return;
            if (!SessionManager.getInstance(this).isAccountAuthorized()) {
                LoginActivity.start(this);
            }
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // The adapter keeps the selection; nothing in this class reads which way is selected.
        adapter.setSelect(position);
    }

    private void showVideo() {
        // Set before the ad opens so that the onResume fired on return skips its refresh.
        isSecond = true;
        isWithDrawRewarded = false;
        FAdsRewardedVideo.show(this, SPUtils.getString("REWARDED_ID"), new LAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdRewarded() {
                isWithDrawRewarded = true;
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Only a reward callback received before the close leads to pointsReward; closing
                // early shows the undone message instead.
                if (isWithDrawRewarded) {
                    // wait briefly before claiming the reward
                    new Thread(() -> {
                        try {
                            // The 500 ms wait runs on a worker thread, and runOnUiThread moves the
                            // request back to the main thread, where the dialog and views are
                            // touched.
                            Thread.sleep(500);
                            runOnUiThread(() -> pointsReward(accessToken));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Restores the interrupt flag after the sleep is cut short;
                            // pointsReward is then not called.
                            Thread.currentThread().interrupt();
                        }
                    }).start();

                } else {
                    showMessage(getResources().getString(R.string.undone));
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String message) {
                showMessage(message);
            }
        });
    }

    private void pointsReward(String token) {
        showLoading();
        WealManager.getInstance().pointsReward(token, new CallBackUtil.CallBackListener<ActionEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A network failure only hides the dialog; no message is shown.
                hideLoading();
            }

            @Override
            public void onResponse(ActionEntity response) {
                hideLoading();
                // A null response or isSuccess false counts as failure: a message is shown, then
                // the screen finishes after 1500 ms.
                if (response != null && response.isSuccess()) {
                    // RewardDialog receives this activity, which implements RewardListener, so its
                    // doublePoints callback closes the screen.
                    Objects.requireNonNull(getSupportFragmentManager()).beginTransaction()
                            .add(new RewardDialog(true, WithdrawWealActivity.this), "")
                            .commitAllowingStateLoss();
                } else {
                    showMessage(getResources().getString(R.string.withdraw_fail));
                    new Thread(() -> {
                        try {
                            Thread.sleep(1500);
                            finish();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
        });
    }

    @Override
    public void doublePoints() {
        // RewardListener callback from RewardDialog; it ends the withdrawal flow by closing the
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(waysList);
        // Same teardown as in LoginActivity. Nulling the field makes a late pointsReward reply's
        // showLoading and hideLoading calls no-ops.
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismissAllowingStateLoss();
            }
            loadingDialog = null;
        }
        super.onDestroy();
    }
}
