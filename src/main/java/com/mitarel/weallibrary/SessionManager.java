/*
 * Holds third-party account details (account type, open id, nickname and avatar url) in memory,
 * and mirrors every setter into AppConfig string settings under the key constants. The single
 * instance is built the first time getInstance runs, right after the context is stored, so the
 * constructor can load the saved values. Saved open id, nickname and url are loaded only when the
 * saved type is WECHAT. An account counts as authorized when its open id is non-empty.
 */
package com.mitarel.weallibrary;

import android.content.Context;
import android.text.TextUtils;

import com.mitarel.weallibrary.app.utils.AppConfig;
import com.mitarel.weallibrary.enums.Ways;

import java.lang.ref.WeakReference;

public class SessionManager {
    /**
     * AppConfig keys for the four persisted values.
     */
    public static final String THIRD_PARTY_ACCOUNT_TYPE = "account_type";
    public static final String THIRD_PARTY_OPEN_ID = "_openId";
    public static final String THIRD_PARTY_USER_NICKNAME = "user_nickname";
    public static final String THIRD_PARTY_USER_HEADIMGURL = "user_headimgurl";

    /**
     * Holds the application context and is replaced on every getInstance call.
     */
    private static WeakReference<Context> contextWeakReference;

    private Ways accountType;
    private String _openId;
    private String nickname;
    private String headimgurl;

    public static SessionManager getInstance(Context context) {
        // Set before INSTANCE is first read, because initializing the holder runs the constructor,
        // which calls requireContext.
        contextWeakReference = new WeakReference<Context>(context.getApplicationContext());
        return SingleInnerHolder.INSTANCE;
    }

    private SessionManager() {
        String accountTypeStr = AppConfig.getStringConfig(requireContext(),THIRD_PARTY_ACCOUNT_TYPE,"");
        // An empty saved value leaves accountType null. A non-empty value must match a Ways
        // constant name, or valueOf throws IllegalArgumentException.
        if(!TextUtils.isEmpty(accountTypeStr)) accountType = Ways.valueOf(accountTypeStr);

        // For any other type, or none, the three string fields stay null.
        if(accountType==Ways.WECHAT){
            _openId = AppConfig.getStringConfig(requireContext(),THIRD_PARTY_OPEN_ID,"");
            nickname = AppConfig.getStringConfig(requireContext(),THIRD_PARTY_USER_NICKNAME,"");
            headimgurl = AppConfig.getStringConfig(requireContext(),THIRD_PARTY_USER_HEADIMGURL,"");
        }

    }

    public Ways getAccountType() {
        return accountType;
    }

    public void setAccountType(Ways accountType) {
        this.accountType = accountType;
        // Saved as the enum name, so the constructor's valueOf can restore it. A null argument
        // throws NullPointerException after the field has already been assigned.
        AppConfig.setStringConfig(requireContext(),THIRD_PARTY_ACCOUNT_TYPE,accountType.name());
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        AppConfig.setStringConfig(requireContext(),THIRD_PARTY_USER_NICKNAME,nickname);
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
        AppConfig.setStringConfig(requireContext(),THIRD_PARTY_USER_HEADIMGURL,headimgurl);
    }

    public String getOpenId() {
        return _openId;
    }

    public void setOpenId(String openId) {
        this._openId = openId;
        AppConfig.setStringConfig(requireContext(),THIRD_PARTY_OPEN_ID,_openId);
    }

    public boolean isAccountAuthorized(){
        return !TextUtils.isEmpty(_openId);
    }

    private Context requireContext(){
        // Throws only if getInstance has never run. Otherwise it returns whatever the weak
        // reference still holds.
        if(contextWeakReference==null) throw new IllegalStateException("contextWeakReference has not been initialized!!!");
        return contextWeakReference.get();
    }

    /**
     * The holder class is initialized on the first access to INSTANCE, and class initialization
     * runs once, so the constructor runs only once.
     */
    private static class SingleInnerHolder {
        public static final SessionManager INSTANCE = new SessionManager();
    }

}
