/*
 * Serializable record for one hour: the hour number, an AirQualityEntity, a WeatherBean and a
 * WindEntity, each with a getter and setter. Nothing is set at construction, so hour starts at 0
 * and the three objects stay null until their setters run.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;

public class Today24Hour implements Serializable {

    private AirQualityEntity airQuality;
    private int hour;
    private WeatherBean weather;
    private WindEntity wind;

    public AirQualityEntity getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(AirQualityEntity airQuality) {
        this.airQuality = airQuality;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public void setWeather(WeatherBean weather) {
        this.weather = weather;
    }

    public WindEntity getWind() {
        return wind;
    }

    public void setWind(WindEntity wind) {
        this.wind = wind;
    }
}
