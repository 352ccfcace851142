/*
 * Holds one air-quality result: a daily and an hourly list of AirQualityEntity plus a list of
 * LifePointsBean, each with a plain getter and setter. It is Serializable, so Java serialization
 * of a filled instance also needs the element types and list implementations to be serializable.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;
import java.util.List;

public class QualityEntity implements Serializable {

    /**
     * Stays null until set; AirQualityPresenter checks this list for null or empty before reading
     * its first entry.
     */
    private List<AirQualityEntity> dailyAirQuality;
    private List<LifePointsBean> lifePoints;
    private List<AirQualityEntity> hourlyAirQuality;

    public List<AirQualityEntity> getDailyAirQuality() {
        return dailyAirQuality;
    }

    public void setDailyAirQuality(List<AirQualityEntity> dailyAirQuality) {
        this.dailyAirQuality = dailyAirQuality;
    }

    public List<LifePointsBean> getLifePoints() {
        return lifePoints;
    }

    public void setLifePoints(List<LifePointsBean> lifePoints) {
        this.lifePoints = lifePoints;
    }

    public List<AirQualityEntity> getHourlyAirQuality() {
        return hourlyAirQuality;
    }

    public void setHourlyAirQuality(List<AirQualityEntity> hourlyAirQuality) {
        this.hourlyAirQuality = hourlyAirQuality;
    }
}
