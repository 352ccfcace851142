package com.pribenix.weather.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Weather of one city (info.weather, info.notify). The lists stay null when the answer leaves
 * them out.
 */
public class InfoEntity implements Serializable {

    private AreaBean area;
    /**
     * A separate field from dailyWeather index 0; nothing here keeps the two in step.
     */
    private Day15Entity today;
    /**
     * 24 hours, starting at the current hour.
     */
    private List<Today24Hour> hourlyWeather;
    /**
     * 15 days, index 0 is today.
     */
    private List<Day15Entity> dailyWeather;
    /**
     * Order matters: LifeItemHolder picks each icon by position, so reordering shifts the icons.
     */
    private List<LifePointsBean> lifePoints;
    private List<AlarmingBean> alarming;

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public Day15Entity getToday() {
        return today;
    }

    public void setToday(Day15Entity today) {
        this.today = today;
    }

    public List<Today24Hour> getHourlyWeather() {
        return hourlyWeather;
    }

    public void setHourlyWeather(List<Today24Hour> hourlyWeather) {
        this.hourlyWeather = hourlyWeather;
    }

    /**
     * Index 0 is today, so coming days start at index 1.
     */
    public List<Day15Entity> getDailyWeather() {
        return dailyWeather;
    }

    public void setDailyWeather(List<Day15Entity> dailyWeather) {
        this.dailyWeather = dailyWeather;
    }

    public List<LifePointsBean> getLifePoints() {
        return lifePoints;
    }

    public void setLifePoints(List<LifePointsBean> lifePoints) {
        this.lifePoints = lifePoints;
    }

    public List<AlarmingBean> getAlarming() {
        return alarming;
    }

    public void setAlarming(List<AlarmingBean> alarming) {
        this.alarming = alarming;
    }
}
