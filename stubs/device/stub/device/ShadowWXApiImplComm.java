/*
 * Stand-in for the one check of the WeChat SDK (com.tencent.mm.opensdk, served) that needs the real
 * WeChat app: that the installed com.tencent.mm carries WeChat's signing certificate. A Robolectric
 * shadow of WXApiImplComm's two signature checks: the WeChat app stand-in (WeChat) installed on the
 * phone counts as WeChat, nothing else does; the SDK's own code does the rest (registerApp,
 * isWXAppInstalled, sendReq, handleIntent). Registered in robolectric.properties, with
 * instrumentedPackages com.tencent.mm.opensdk.
 */
package stub.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm", isInAndroidSdk = false)
public class ShadowWXApiImplComm {

    @Implementation
    protected static boolean validateAppSignatureForPackage(Context context, String packageName, boolean checkSignature) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return WeChat.PACKAGE.equals(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Called with the signatures of the installed com.tencent.mm (isWXAppInstalled).
     */
    @Implementation
    protected static boolean validateAppSignature(Context context, Signature[] signatures, boolean checkSignature) {
        // Accepts any signatures, unlike the SDK, which checks them against WeChat's certificate.
        return true;
    }
}
