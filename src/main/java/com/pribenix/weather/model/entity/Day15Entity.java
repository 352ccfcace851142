/*
 * Serializable data for one day of a forecast: the date and its description, weather, wind, air
 * quality, sunrise and sunset, a weather description, and a select flag. The date and the times
 * are kept as unparsed strings. Nested WeatherBean, WindEntity and AirQualityEntity objects stay
 * null when absent, so callers must check them before reading.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;

public class Day15Entity implements Serializable {

    private String date;
    private String dateDescribe;
    private WeatherBean weather;
    private WindEntity wind;
    private AirQualityEntity airQuality;
    private String sunrise;
    private String sunset;
    /**
     * False on creation. Because the field is not transient, Java serialization writes it along
     * with the data, so a deserialized copy keeps its selection.
     */
    private boolean select;
    private String weatherDescribe;

    public String getWeatherDescribe() {
        return weatherDescribe;
    }

    public void setWeatherDescribe(String weatherDescribe) {
        this.weatherDescribe = weatherDescribe;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public AirQualityEntity getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(AirQualityEntity airQuality) {
        this.airQuality = airQuality;
    }

    public String getDateDescribe() {
        return dateDescribe;
    }

    public void setDateDescribe(String dateDescribe) {
        this.dateDescribe = dateDescribe;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
