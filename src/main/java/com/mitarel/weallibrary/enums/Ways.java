/*
 * Enum of two constants, each holding a display label returned by getDisplayName.
 */
package com.mitarel.weallibrary.enums;

public enum Ways {

    WECHAT("微信"),
    ALIPAY("支付宝");

    private String displayName;

    Ways(String s) {
        this.displayName = s;
    }

    public String getDisplayName() {
        return displayName;
    }


}
