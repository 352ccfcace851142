/*
 * Describes one API call for event reporting: action, model, package, version name and code, call
 * state, request and response text, request id, rom and cpu values. Every setter returns this, so
 * a record is filled in one chain of calls.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiEventModel implements Serializable {

    @SerializedName("action_name")
    private String actionName;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("version_number")
    private String versionNumber;
    /**
     * The version code is a String here, not a number, so callers must convert it before setting
     * it.
     */
    @SerializedName("version_code")
    private String versionCode;
    @SerializedName("api_state")
    private String apiState;
    /**
     * Request and response are kept as plain strings, not as objects, so the caller serializes
     * them before setting them.
     */
    @SerializedName("api_response")
    private String apiResponse;
    @SerializedName("api_request")
    private String apiRequest;
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("rom")
    private String rom;
    @SerializedName("cpu_api")
    private String cpuApi;

    public String getActionName() {
        return actionName;
    }

    /**
     * Returning this lets calls chain, for example new
     * ApiEventModel().setActionName(a).setRequestId(id).
     */
    public ApiEventModel setActionName(String actionName) {
        this.actionName = actionName;
        return this;
    }

    public String getModelName() {
        return modelName;
    }

    public ApiEventModel setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public ApiEventModel setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public ApiEventModel setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
        return this;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public ApiEventModel setVersionCode(String versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getApiState() {
        return apiState;
    }

    public ApiEventModel setApiState(String apiState) {
        this.apiState = apiState;
        return this;
    }

    public String getApiResponse() {
        return apiResponse;
    }

    public ApiEventModel setApiResponse(String apiResponse) {
        this.apiResponse = apiResponse;
        return this;
    }

    public String getApiRequest() {
        return apiRequest;
    }

    public ApiEventModel setApiRequest(String apiRequest) {
        this.apiRequest = apiRequest;
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public ApiEventModel setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public String getRom() {
        return rom;
    }

    public ApiEventModel setRom(String rom) {
        this.rom = rom;
        return this;
    }

    public String getCpuApi() {
        return cpuApi;
    }

    public ApiEventModel setCpuApi(String cpuApi) {
        this.cpuApi = cpuApi;
        return this;
    }
}
