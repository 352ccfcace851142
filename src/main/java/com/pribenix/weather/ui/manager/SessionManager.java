/*
 * Keeps the signed-in user's third-party account in memory and in AppConfig string settings:
 * account type, open id, nickname and avatar URL. The single instance is created on the first
 * getInstance call, which first stores a weak reference to the application context. The
 * constructor reads the saved values through that context, and each setter writes its value back
 * under its key.
 */
package com.pribenix.weather.ui.manager;

import android.content.Context;
import android.text.TextUtils;

import com.mitarel.weallibrary.app.utils.AppConfig;
import com.pribenix.weather.ui.di.enums.Ways;

import java.lang.ref.WeakReference;

/**
 * 用户信息
 *
 */

public class SessionManager {
  public static final String THIRD_PARTY_ACCOUNT_TYPE = "account_type";
  public static final String THIRD_PARTY_OPEN_ID = "_openId";
  public static final String THIRD_PARTY_USER_NICKNAME = "user_nickname";
  public static final String THIRD_PARTY_USER_HEADIMGURL = "user_headimgurl";


  /**
   * Replaced with the application context on every getInstance call. requireContext throws until
   * the first call has set it.
   */
  private static WeakReference<Context> contextWeakReference;

  private Ways accountType;
  private String _openId;
  private String nickname;
  private String headimgurl;

  private SessionManager() {
    String typeName = AppConfig.getStringConfig(requireContext(), THIRD_PARTY_ACCOUNT_TYPE, "");
    // An empty stored name means no account type was saved. valueOf throws for a name that is not
    // a Ways constant.
    if (!TextUtils.isEmpty(typeName)) {
      accountType = Ways.valueOf(typeName);
    }

    // The open id, nickname and avatar are loaded only for WECHAT accounts, and for any other type
    // they stay null.
    if (accountType == Ways.WECHAT) {
      _openId = AppConfig.getStringConfig(requireContext(), THIRD_PARTY_OPEN_ID, "");
      nickname = AppConfig.getStringConfig(requireContext(), THIRD_PARTY_USER_NICKNAME, "");
      headimgurl = AppConfig.getStringConfig(requireContext(), THIRD_PARTY_USER_HEADIMGURL, "");
    }
  }

  public static SessionManager getInstance(Context context) {
    contextWeakReference = new WeakReference<>(context.getApplicationContext());

    return InnerHolder.INSTANCE;
  }

  public Ways getAccountType() {
    return accountType;
  }

  public void setAccountType(Ways type) {
    this.accountType = type;
    AppConfig.setStringConfig(requireContext(), THIRD_PARTY_ACCOUNT_TYPE, type.name());
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
    AppConfig.setStringConfig(requireContext(), THIRD_PARTY_USER_NICKNAME, nickname);
  }

  public String getHeadimgurl() {
    return headimgurl;
  }

  public void setHeadimgurl(String headimgurl) {
    this.headimgurl = headimgurl;
    AppConfig.setStringConfig(requireContext(), THIRD_PARTY_USER_HEADIMGURL, headimgurl);
  }

  public String getOpenId() {
    return _openId;
  }

  public void setOpenId(String _openId) {
    this._openId = _openId;
    AppConfig.setStringConfig(requireContext(), THIRD_PARTY_OPEN_ID, _openId);
  }

  /**
   * An account counts as authorized only when an open id is present, and null or empty both count
   * as not authorized.
   */
  public boolean isAccountAuthorized() {
    return !TextUtils.isEmpty(_openId);
  }

  private Context requireContext() {
    if (contextWeakReference == null) {
      throw new IllegalStateException("contextWeakReference has not been initialized!!!");
    }

    return contextWeakReference.get();
  }

  private static class InnerHolder {
    public static final SessionManager INSTANCE = new SessionManager();
  }
}
