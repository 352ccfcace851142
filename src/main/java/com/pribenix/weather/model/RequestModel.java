/*
 * Builds the request body used by the model layer: an action name, a time-based requestId, a
 * digest from Utils.digest over the action, the id and the parameters, the parameter map, and the
 * stored token if there is one. toString renders all of it as JSON.
 */
package com.pribenix.weather.model;

import android.text.TextUtils;

import com.pribenix.weather.app.utils.Utils;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.mitarel.weallibrary.DataManager;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * 请求实体
 */
public class RequestModel {
    //action
    private String action;
    //令牌
    private String token;
    //唯一标识，与digest共同使用
    private String requestId;
    //摘要
    private String digest;
    //参数
    private Map<String,Object> data;

    public RequestModel(String action, KeyModel model) {
        this.action =action;
        // The id is the current epoch time in milliseconds as text, so a clock reading of 1500 ms
        // gives "1500". Two requests built in the same millisecond share an id.
        this.requestId = String.valueOf(new Date().getTime());
        this.digest = Utils.digest(this.action, this.requestId, model);
        // model must not be null, because both the digest and this map are read from it.
        this.data = model.getMap();
        // A null or empty stored token leaves token null, and Gson leaves null fields out of the
        // JSON.
        if (!TextUtils.isEmpty(DataManager.getInstance().getToken()))
            this.token = DataManager.getInstance().getToken();
    }

    public RequestModel(String action) {
        this.action =action;
        this.requestId = String.valueOf(new Date().getTime());
        this.digest = Utils.digest(this.action, this.requestId, null);
        // With no parameters, the digest receives null and data becomes an immutable empty map.
        this.data = Collections.emptyMap();
        if (!TextUtils.isEmpty(DataManager.getInstance().getToken()))
            this.token = DataManager.getInstance().getToken();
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
    public String toString(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
