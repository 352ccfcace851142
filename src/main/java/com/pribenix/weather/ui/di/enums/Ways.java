/*
 * Pairs each of two constants with a Chinese display label; there is no reverse lookup.
 */
package com.pribenix.weather.ui.di.enums;

public enum Ways {
    WECHAT("微信"),
    ALIPAY("支付宝");

    private String displayName;

    Ways(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
