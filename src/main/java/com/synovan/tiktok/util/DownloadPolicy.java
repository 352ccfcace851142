package com.synovan.tiktok.util;

/**
 * Whether an ad that downloads an app asks the user first; set from the remote config
 * (FAds.initDownloadConfirm).
 */
public final class DownloadPolicy {
    /**
     * False, so there is no prompt, until setConfirmRequired passes the remote value.
     */
    private static boolean confirmRequired;

    private DownloadPolicy() {
    }

    public static void setConfirmRequired(boolean confirm) {
        confirmRequired = confirm;
    }

    public static boolean isConfirmRequired() {
        return confirmRequired;
    }
}
