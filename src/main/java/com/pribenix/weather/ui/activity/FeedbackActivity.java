package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.FeedbackContract;
import com.pribenix.weather.presenter.FeedbackPresenter;
import com.pribenix.weather.ui.di.component.DaggerFeedbackComponent;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Feedback: the user's opinion is sent as account.feedback; once sent, CompleteDialog closes the
 * screen.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.toolbar_title)
    AppCompatTextView title;
    @BindView(R.id.content)
    AppCompatEditText content;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(R.string.feedback);
    }

    @OnClick({R.id.toolbar_back, R.id.commit})
    public void onClick(View view) {
        // Back closes the page at once; any other bound id is treated as commit.
        if (view.getId() == R.id.toolbar_back) {
            killMyself();
            return;
        }
        // getText can be null, which counts as empty. The text is trimmed, so input of only spaces
        // is rejected too.
        String opinion = content.getText() == null ? "" : content.getText().toString().trim();
        if (TextUtils.isEmpty(opinion)) {
            showMessage(getString(R.string.feedback_empty));
            return;
        }
        // Only non-empty, trimmed text is sent; this page stays open until the completion dialog
        // closes it.
        mPresenter.feedback(opinion);
    }

    /**
     * Exposes the support fragment manager through the contract, for example so a dialog can be
     * shown on it.
     */
    @Override
    public FragmentManager getMSupportFragmentManager() {
        return getSupportFragmentManager();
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
