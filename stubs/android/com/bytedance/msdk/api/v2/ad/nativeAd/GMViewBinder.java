/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: which
 * view of a self-rendered native ad's layout shows which part of the ad.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public final int layoutId;
    public int titleId;
    public int descriptionTextId;
    public int sourceId;
    public int mainImageId;
    public int mediaViewId;
    public int iconImageId;
    public int callToActionId;
    public int logoLayoutId;

    protected GMViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder extends Base<Builder> {
        public Builder(int layoutId) {
            super(new GMViewBinder(layoutId));
        }
    }

    /**
     * The setters, typed to return the builder they were called on.
     */
    public abstract static class Base<B extends Base<B>> {
        protected final GMViewBinder binder;

        protected Base(GMViewBinder binder) {
            this.binder = binder;
        }

        private B self() {
            return (B) this;
        }

        public B titleId(int id) {
            binder.titleId = id;
            return self();
        }

        public B descriptionTextId(int id) {
            binder.descriptionTextId = id;
            return self();
        }

        public B sourceId(int id) {
            binder.sourceId = id;
            return self();
        }

        public B mainImageId(int id) {
            binder.mainImageId = id;
            return self();
        }

        public B mediaViewIdId(int id) {
            binder.mediaViewId = id;
            return self();
        }

        public B iconImageId(int id) {
            binder.iconImageId = id;
            return self();
        }

        public B callToActionId(int id) {
            binder.callToActionId = id;
            return self();
        }

        public B logoLayoutId(int id) {
            binder.logoLayoutId = id;
            return self();
        }

        public GMViewBinder build() {
            return binder;
        }
    }
}
