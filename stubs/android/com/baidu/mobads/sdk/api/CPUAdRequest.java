/*
 * Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves: the
 * settings of a news feed request.
 */
package com.baidu.mobads.sdk.api;

public final class CPUAdRequest {
    private final int downloadAppConfirmPolicy;
    private final String customUserId;
    private final CpuLpFontSize lpFontSize;
    private final boolean lpDarkMode;

    private CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
        lpFontSize = builder.lpFontSize;
        lpDarkMode = builder.lpDarkMode;
    }

    public static final class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private boolean lpDarkMode;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            lpDarkMode = darkMode;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
