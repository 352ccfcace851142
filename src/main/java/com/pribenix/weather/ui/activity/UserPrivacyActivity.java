package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mitarel.weallibrary.mvp.widget.spannable.LinkSpan;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.UserPrivacyContract;
import com.pribenix.weather.presenter.UserPrivacyPresenter;
import com.pribenix.weather.ui.di.component.DaggerUserPrivacyComponent;
import com.pribenix.weather.utils.InitUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Privacy consent on first run: the policy and the terms open as pages; agreeing goes on to the
 * guide, declining closes the app.
 */
public class UserPrivacyActivity extends BaseActivity<UserPrivacyPresenter> implements UserPrivacyContract.View {

    @BindView(R.id.content)
    AppCompatTextView content;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserPrivacyActivity.class));
        activity.finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserPrivacyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_privacy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String privacy = getString(R.string.privacy);
        String protocol = getString(R.string.protocol);
        String text = getString(R.string.privacy_content, privacy, protocol);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // indexOf finds the first match only. If the formatted text does not contain the title,
        // start is -1 and setSpan throws.
        link(builder, text.indexOf(privacy), privacy, InitUtil.PRIVACY_URL);
        link(builder, text.indexOf(protocol), protocol, InitUtil.TERMS_URL);
        content.setText(builder);
        // Without LinkMovementMethod the links are drawn but taps never reach the spans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void link(SpannableStringBuilder builder, int start, String title, String url) {
        // The span covers start up to start plus the title's length, with the end left out. For
        // example, start 10 and a 4-character title cover 10 to 14. EXCLUSIVE_EXCLUSIVE keeps text
        // typed at either edge outside the link.
        builder.setSpan(new LinkSpan(ContextCompat.getColor(this, R.color.link), false, start, start + title.length()) {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(UserPrivacyActivity.this, title, url);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @OnClick({R.id.agree, R.id.disagree})
    public void onClick(View view) {
        if (view.getId() == R.id.agree) {
            // GuideActivity.start also finishes this page, so back does not return to the consent
            // screen.
            GuideActivity.start(this);
        } else {
            killMyself();
        }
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
