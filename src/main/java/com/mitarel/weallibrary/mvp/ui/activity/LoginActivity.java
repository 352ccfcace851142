/*
 * Presents the login screen: initData finds the views, builds the agreement text with two
 * clickable ranges and registers the WeChat API, and the EventBus registration made there is
 * undone in onDestroy. A click on the WeChat container works only while the agreement checkbox is
 * checked, and it sends a SendAuth request. The openId that later arrives on tag "wx_login" is
 * passed to WealManager.login while the loading dialog is shown. A response finishes the activity,
 * while a failure only hides the dialog. The terms and privacy links open WebActivity with URLs
 * read from SPUtils.
 */
package com.mitarel.weallibrary.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.mitarel.weallibrary.app.utils.ToastUtils;
import com.mitarel.weallibrary.app.utils.action.Action1;
import com.mitarel.weallibrary.mvp.base.BaseActivity;
import com.mitarel.weallibrary.mvp.base.delegate.LView;
import com.mitarel.weallibrary.mvp.model.entity.UserEntity;
import com.mitarel.weallibrary.mvp.ui.dialog.LoadingDialog;
import com.mitarel.weallibrary.mvp.widget.spannable.HighlightSpan;
import com.mitarel.weallibrary.mvp.widget.spannable.LinkSpan;
import com.mitarel.weallibrary.net.CallBackUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Login screen. Both login buttons need the agreement checkbox to be checked. The WeChat auth
 * result comes as an openId through the EventBus tag "wx_login", and a successful login closes the
 * screen.
 */
public class LoginActivity extends BaseActivity implements LView, View.OnClickListener {
    private AppCompatImageView arrowBack;
    private AppCompatTextView toolbarTitle;
    private AppCompatCheckBox agreementCheckbox;
    private AppCompatTextView textAgreement;
    private LoadingDialog loadingDialog;
    /**
     * Created in regToWx during initData, and wxLogin relies on it, so it is null until initData
     * has run.
     */
    private IWXAPI api;


    /**
     * State and scope are copied into every SendAuth request built in wxLogin.
     */
    private static final String WX_STATE = "future_weather_wx_state";
    private static final String WX_SCOPE = "snsapi_userinfo";
    /**
     * Link color for the two agreement ranges; the clicked color is laid over a range after that
     * range has been tapped.
     */
    private static final String AGREEMENT_LINK_COLOR = "#3688DA";
    private static final String AGREEMENT_LINK_CLICKED_COLOR = "#954F72";

    @Override
    protected void onStart() {
        // This runs before super.onStart on every start, so the status bar styling is reapplied
        // each time the activity becomes visible.
        if (Build.VERSION.SDK_INT >= 21) {
            //白色状态栏，深色状态栏图标
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView =getWindow().getDecorView();
                // Assigning this single flag replaces all other system UI flags on the decor view
                // rather than adding to them.
                int option= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
            getWindow().setStatusBarColor(Color.WHITE);
        }
        super.onStart();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain every id that findView looks up.
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: renderWidget uses the views that findView looked up, and wxLogin needs
        // the api that regToWx creates.
        findView();
        renderWidget();
        regToWx();
    }

    private void findView() {
        // Without this registration onWXLogin never receives the wx_login event.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog();
        arrowBack = findViewById(R.id.back);
        toolbarTitle = findViewById(R.id.toolbar_title);
        agreementCheckbox = findViewById(R.id.agreement_checkbox);
        textAgreement = findViewById(R.id.text_agreement);
        // Back clicks are taken on the toolbar_back container, not on the arrow image itself.
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        findViewById(R.id.wx_login_container).setOnClickListener(this);
        findViewById(R.id.alipay_login_container).setOnClickListener(this);
    }

    /**
     * Static entry point; WithdrawWealActivity uses it to open this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    private void renderWidget() {
        arrowBack.setColorFilter(getResources().getColor(R.color.black_333333));
        toolbarTitle.setText(getResources().getText(R.string.login));
        // Spans cover character offsets in the text_login_agreement string: 6 to 12 for terms and
        // 13 to 19 for privacy, with the end exclusive. They must be moved if that string's
        // wording changes.
        SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf(getString(R.string.text_login_agreement));
        setSpan(stringBuilder, 6, 12,this::onTermsClick);
        setSpan(stringBuilder, 13, 19,this::onPrivacyClick);
        // setSpanText also installs LinkMovementMethod, which routes taps on the text to the
        // span's onClick.
        setSpanText(textAgreement, stringBuilder);
    }

    private void wxLogin() {
        // Without the WeChat app installed only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(this, getString(R.string.text_wx_not_install));
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = WX_SCOPE;
        req.state = WX_STATE;
        // No reply is handled here; the screen only continues when an openId is posted on the
        // wx_login tag.
        api.sendReq(req);
    }

    private void setSpan(SpannableStringBuilder stringBuilder, final int start, final int end,
                         Action1<View> action) {

        // Each call adds one clickable range, and start and end are kept on the span and reused by
        // both setSpan calls.
        LinkSpan clickableSpan = new LinkSpan(Color.parseColor(AGREEMENT_LINK_COLOR), false, start, end) {
            @Override
            public void onClick(View view) {
                // The action runs first, and then a HighlightSpan in the clicked color is laid
                // over the same range, so the link changes color even when the action returned
                // early.
                if (action != null) {
                    action.invoke(view);
                }
                HighlightSpan span = new HighlightSpan(Color.parseColor(AGREEMENT_LINK_CLICKED_COLOR), start, end);
                stringBuilder.setSpan(span, span.getStart(), span.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The builder is set again so the TextView shows the new span; each click adds
                // another HighlightSpan instance over the range.
                setSpanText(textAgreement, stringBuilder);
            }
        };
        stringBuilder.setSpan(clickableSpan, clickableSpan.getStart(), clickableSpan.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setSpanText(AppCompatTextView view, SpannableStringBuilder stringBuilder) {
        view.setText(stringBuilder);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void regToWx() {
        // The app id comes from SPUtils key WX_ID, and the third argument true enables the SDK's
        // signature check.
        api = WXAPIFactory.createWXAPI(this, SPUtils.getString("WX_ID"), true);
        api.registerApp(SPUtils.getString("WX_ID"));
    }

    private void onTermsClick(View view) {
        // The page opens only when MitaRelUtils.isFastClick() returns true.
        if (!MitaRelUtils.isFastClick()) return;
        WebActivity.start(this, getResources().getString(R.string.protocol), SPUtils.getString("TERMS_URL"));
    }

    private void onPrivacyClick(View view) {
        // Same guard as onTermsClick. The page title is the privacy string, which WebActivity
        // compares against to pick its analytics page name.
        if (!MitaRelUtils.isFastClick()) return;
        WebActivity.start(this, getResources().getString(R.string.privacy), SPUtils.getString("PRIVACY_URL"));
    }

    /**
     * EventBus calls this for events posted with tag "wx_login". The payload must be a String
     * openId.
     */
    @Subscriber(tag = "wx_login")
    private void onWXLogin(String openId) {
        login(openId);
    }

    private void login(String openId) {
        // The dialog is shown before the request and hidden in both callbacks.
        showLoading();
        WealManager.getInstance().login(openId, this, new CallBackUtil.CallBackListener<UserEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A failure only removes the dialog; no message is shown and the screen stays
                // open.
                hideLoading();
            }

            @Override
            public void onResponse(UserEntity response) {
                hideLoading();
                // Closing returns to the caller; WithdrawWealActivity re-reads the session in
                // onResume when it comes back to the front.
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        // The field is null after onDestroy. isAdded stops the same fragment from being added
        // twice, and commitAllowingStateLoss avoids an exception if this runs after state has been
        // saved.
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
    public void showMessage(String message) {
        ToastUtils.showShort(getBaseContext(), message);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops a late wx_login event from starting a login on a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismissAllowingStateLoss();
            }
            // Nulling the field turns later showLoading and hideLoading calls into no-ops.
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs, but each view id matches at most one branch.
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
        if (v.getId() == R.id.wx_login_container) {
            if (agreementCheckbox.isChecked()) {
                wxLogin();
            } else {
                ToastUtils.showShort(this, getString(R.string.text_request_agreement));
            }
        }
        if (v.getId() == R.id.alipay_login_container) {
            if (agreementCheckbox.isChecked()) {
                // The alipay container only shows a toast once the agreement is checked; no login
                // starts.
                ToastUtils.showShort(this, "支付宝登录");

            } else {
                ToastUtils.showShort(this, getString(R.string.text_request_agreement));
            }
        }
    }

}
