package com.pribenix.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitarel.weallibrary.SessionManager;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.app.utils.ToastUtils;
import com.mitarel.weallibrary.enums.Ways;
import com.mitarel.weallibrary.mvp.model.Constants;
import com.pribenix.weather.R;
import com.pribenix.weather.app.utils.action.Action1;
import com.pribenix.weather.utils.InitUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat opens this screen with its answer to LoginActivity's login request. The code of an
 * agreed login (state future_weather_wx_state) is exchanged with WeChat's sign-in server for the
 * openid, then the profile; SessionManager records the WeChat account and the openid goes to
 * LoginActivity under "wx_login". Any other answer only closes the screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String WX_STATE = "future_weather_wx_state";
    /**
     * One client is shared by every instance, so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, SPUtils.getString(Constants.WX_ID), true);
        // An intent the WeChat SDK does not recognise closes the screen at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() on the latest answer when the screen is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful login answer that carries this app's state goes on; any other state is
        // not this login's answer.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && WX_STATE.equals(((SendAuth.Resp) resp).state)) {
            // Two calls in order: the code gets an access token and openid, and those then fetch
            // the profile. The screen stays open until login() or fail() finishes it.
            HttpUrl url = HttpUrl.get(InitUtil.WX_SERVER).newBuilder().addPathSegments("sns/oauth2/access_token")
                    .addQueryParameter("appid", SPUtils.getString(Constants.WX_ID))
                    .addQueryParameter("secret", SPUtils.getString(Constants.WX_SECRET))
                    .addQueryParameter("code", ((SendAuth.Resp) resp).code)
                    .addQueryParameter("grant_type", "authorization_code").build();
            get(url, token -> get(HttpUrl.get(InitUtil.WX_SERVER).newBuilder().addPathSegments("sns/userinfo")
                    .addQueryParameter("access_token", token.get("access_token").getAsString())
                    .addQueryParameter("openid", token.get("openid").getAsString()).build(), this::login));
        } else {
            finish();
        }
    }

    private void login(JsonObject user) {
        // The profile must hold openid, nickname and headimgurl.
        String openId = user.get("openid").getAsString();
        SessionManager session = SessionManager.getInstance(this);
        session.setAccountType(Ways.WECHAT);
        session.setOpenId(openId);
        session.setNickname(user.get("nickname").getAsString());
        session.setHeadimgurl(user.get("headimgurl").getAsString());
        // Posted after SessionManager has the account, so a subscriber to wx_login can read it.
        EventBus.getDefault().post(openId, "wx_login");
        finish();
    }

    /**
     * WeChat's server answers JSON; an errcode in it, or no answer, ends the login with a message.
     */
    private void get(HttpUrl url, Action1<JsonObject> next) {
        // OkHttp answers on its own thread; results return through runOnUiThread before any toast
        // or finish().
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> fail());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                runOnUiThread(() -> {
                    // A missing errcode, or an errcode of zero, counts as success.
                    if (answer.has("errcode") && answer.get("errcode").getAsInt() != 0) {
                        fail();
                    } else {
                        next.invoke(answer);
                    }
                });
            }
        });
    }

    private void fail() {
        ToastUtils.showShort(this, getString(R.string.wx_login_fail));
        finish();
    }
}
