/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: why an
 * ad didn't load or show.
 */
package com.bytedance.msdk.api;

public class AdError {
    public static final int ERROR_CODE_NO_AD = 1;

    public final int code;
    public final String message;
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }
}
