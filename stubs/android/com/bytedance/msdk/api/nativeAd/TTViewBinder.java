/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: the
 * older name of the native view binder (see GMViewBinder).
 */
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

public class TTViewBinder extends GMViewBinder {

    private TTViewBinder(int layoutId) {
        super(layoutId);
    }

    public static class Builder extends GMViewBinder.Base<Builder> {
        public Builder(int layoutId) {
            super(new TTViewBinder(layoutId));
        }

        @Override
        public TTViewBinder build() {
            return (TTViewBinder) binder;
        }
    }
}
