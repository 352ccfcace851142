/*
 * Stand-in for the WeChat app on the phone. install() puts its package on the device; answer()
 * plays its part in a login as WeChat does once the user agrees: the app's SDK has sent a SendAuth
 * request to WeChat's entry activity, and WeChat opens the asking app's .wxapi.WXEntryActivity with
 * a SendAuth answer carrying a new code, through the SDK's own channel (MMessageActV2). The user is
 * the setting wx.user; the code names the user (base64url) and a nonce, and WeChat's sign-in
 * server stand-in (stub.server.WeChatSignIn) reads it back.
 */
package stub.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public final class WeChat {
    public static final String PACKAGE = "com.tencent.mm";

    private WeChat() {
    }

    public static void install(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        // The package gets no signatures, unlike the real WeChat app; it passes as WeChat only
        // through ShadowWXApiImplComm.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Whether an intent goes to WeChat.
     */
    public static boolean isFor(Intent intent) {
        return intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName());
    }

    /**
     * Answers a login request (other requests get no answer).
     */
    public static void answer(Context context, Intent request) {
        Bundle extras = request.getExtras();
        if (extras == null || extras.getInt("_wxapi_command_type") != ConstantsAPI.COMMAND_SENDAUTH) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req(extras);
        String user = System.getProperty("wx.user", "微信用户");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.state = req.state;
        resp.code = Base64.getUrlEncoder().withoutPadding().encodeToString(user.getBytes(StandardCharsets.UTF_8))
                + "." + UUID.randomUUID().toString().replace("-", "");
        resp.lang = "zh_CN";
        resp.country = "CN";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra(ConstantsAPI.APP_PACKAGE);
        args.content = "weixin://sendresp?appid="
                + Uri.parse(request.getStringExtra(ConstantsAPI.CONTENT)).getQueryParameter("appid");
        args.bundle = bundle;
        MMessageActV2.send(context, args);
    }
}
