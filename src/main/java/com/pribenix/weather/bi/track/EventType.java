/*
 * Lists the analytics event kinds. Each constant carries the fixed name string sent with a tracked
 * event, read through getEventName.
 */
package com.pribenix.weather.bi.track;

public enum EventType {
    APP_ALIVE("app_alive"), // APP存活
    KEEP_ALIVE("keep_alive"), // 保活
    PAGE_BROWSE("page_browse"), // 页面浏览
    BUGLY_UPGRADE("bugly_upgrade"), // bugly升级
    PUSH_ALI("push_ali"), // 阿里推送上报
    FUNCTION("function"),
    CLICK_ACTION("app_click"), // 点击事件
    PAGE_APP("page_app"),
    WAKEUP_APP("wakeup_app"), // APP唤醒
    PERMISSION("permission"), // 权限事件
    /**
     * The constant name and its string differ: SUB_CHANNEL is sent as ab_channel.
     */
    SUB_CHANNEL("ab_channel"), // 渠道ab
    ;

    private String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
