package com.pribenix.weather.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One weather warning. type and level are display names, read back with AlarmingType and
 * AlarmingLevel.
 */
public class AlarmingBean implements Serializable {

    /**
     * type : 暴雨
     * level : 蓝色
     */

    private String type;
    private String level;
    private String title;
    private String content;
    /**
     * Kept as the text received, "yyyy-MM-dd HH:mm".
     */
    private String publishTime;
    /**
     * Defense advice lines for DefenseView; null when absent.
     */
    private List<String> defense;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * These fixed-width texts compare as strings in time order, e.g. "2023-01-05 08:00" before
     * "2023-01-05 14:00".
     */
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Returns the stored list, so changes made through it change this bean.
     */
    public List<String> getDefense() {
        return defense;
    }

    public void setDefense(List<String> defense) {
        this.defense = defense;
    }
}
