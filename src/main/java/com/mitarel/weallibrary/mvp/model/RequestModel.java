/*
 * Builds the envelope for one API call: a timestamp request id, the action name, a digest over
 * action, id and payload, the payload map, and the app version and saved token read from
 * DataManager. toString turns the whole envelope into JSON with Gson.
 */
package com.mitarel.weallibrary.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mitarel.weallibrary.DataManager;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;

import java.util.Collections;
import java.util.Map;

/**
 * ================================================
 * <p>
 * API 请求实体
 * <p>
 */
public class RequestModel {
    private String token;
    private String action;
    private String requestId;
    private String digest;
    private String version;
    private Map<String, Object> data;

    public RequestModel(String action) {
        // Without a model the payload becomes an empty map, never null.
        this(action, null);
    }

    public RequestModel(String action, KeyModel model) {
        // Millisecond timestamp, so two requests built in the same millisecond get the same id.
        this.requestId = String.valueOf(System.currentTimeMillis());
        this.action = action;
        // Must run after requestId is assigned, because the digest is computed from it; moving it
        // earlier would pass a null id.
        this.digest = MitaRelUtils.digest(action, requestId, model);
        this.data = model == null ? Collections.emptyMap() : model.getMap();
        // Version and token stay null when DataManager returns an empty value, and Gson's default
        // toJson then leaves those fields out.
        if (!TextUtils.isEmpty(DataManager.getInstance().getPackageVersion())) {
            //版本号
            this.version = DataManager.getInstance().getPackageVersion();
        }
        if (!TextUtils.isEmpty(DataManager.getInstance().getToken())) {
            //如果保存的有token，则加上token
            this.token = DataManager.getInstance().getToken();
        }
    }

    /**
     * 版本号
     *
     * @return 版本号
     */
    public String getPackageVersion() {
        return version;
    }

    public String getToken() {
        return token;
    }

    public String getAction() {
        return action;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getDigest() {
        return digest;
    }

    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
