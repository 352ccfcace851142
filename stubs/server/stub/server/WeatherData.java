/* Part of the stand-in for the app's API server (see StubServer). */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Areas and weather read from weather-data.json: provinces with their cities, and per city a
 * 24-hour profile, 15 days, pollutants, life indexes and warnings. Dates, the 24 hours starting at
 * the current hour, AQI levels and the read-out text are worked out at request time.
 *
 * <p>Payloads of the info.* actions (JSON field: type).
 * <pre>
 * info.areas     {city: String} ("" lists everything) -> [ParentEntity]
 *   ParentEntity                    {category: String, list: [ParentEntity.ListBean]}
 *   ParentEntity.ListBean           {areaId: String, name: String, label: String,
 *                                    preference: boolean, municipality: boolean,
 *                                    areas: [ParentEntity.ListBean] (provinces only)}
 *   With an empty city: [{category "热门城市"}, {category "省份": municipalities as cities with
 *   municipality true, other provinces with their cities in areas}]. With a search text:
 *   [{category "热门城市"}, {category "搜索结果": matching cities}] (SearchAdapter reads index 1).
 *   preference is true for the caller's saved or local cities.
 * info.weather, info.notify {city: String (name, name + "市" or areaId)} -> InfoEntity
 *   InfoEntity           {area: AreaBean, today: Day15Entity, hourlyWeather: [Today24Hour] (24,
 *                         from the current hour), dailyWeather: [Day15Entity] (15, index 0 is
 *                         today), lifePoints: [LifePointsBean] (6), alarming: [AlarmingBean]}
 *   AreaBean (the type of InfoEntity.area and PreferenceCitiesEntity.area)
 *                        {areaId: String, name: String, local: boolean}
 *   Day15Entity          {date: String "MM/dd", dateDescribe: String ("今天", "明天", "周三"),
 *                         weather: WeatherBean, wind: WindEntity, airQuality: AirQualityEntity,
 *                         sunrise: String "HH:mm", sunset: String "HH:mm",
 *                         weatherDescribe: String (voice read-out text)}
 *   Today24Hour          {hour: int, weather: WeatherBean, wind: WindEntity,
 *                         airQuality: AirQualityEntity}
 *   WeatherBean          {condition: String, dayCondition: String, nightCondition: String,
 *                         dayWeatherId: String, nightWeatherId: String (codes read by
 *                         Utils.getWeatherPicture), lowTemperature: int, highTemperature: int,
 *                         currentTemperature: int}
 *                         Days carry all but currentTemperature (today carries it too); hours
 *                         carry condition, dayWeatherId, nightWeatherId, currentTemperature.
 *   WindEntity           {direction: String, level: String}
 *   LifePointsBean       {name: String, value: String}
 * info.airQuality {city} -> QualityEntity {dailyAirQuality: [AirQualityEntity] (5, index 0 is
 *                         today), hourlyAirQuality: [AirQualityEntity] (24),
 *                         lifePoints: [LifePointsBean]}
 *   AirQualityEntity     {aqi: String, aqiLevel: int (1..6), level: String (a Condition
 *                         display name: 优, 良, 轻度, 中度, 重度, 严重), pm25, pm10, so2, no2, co,
 *                         o3: String (today only), hour: int (hourly only), dateDisplay: String
 *                         "MM/dd", dateDescribe: String (daily only)}
 * info.alarming {city} -> AlarmingEntity {alarming: [AlarmingBean]} (empty list when none)
 *   AlarmingBean         {type: String (an AlarmingType display name, e.g. 暴雨), level: String
 *                         (an AlarmingLevel display name, e.g. 蓝色), title: String,
 *                         content: String, publishTime: String "yyyy-MM-dd HH:mm",
 *                         defense: [String]}
 * </pre>
 */
final class WeatherData {

    static final class City {
        final String areaId;
        final String name;
        final String province;
        final boolean municipality;
        final JsonObject data;

        City(String areaId, String name, String province, boolean municipality, JsonObject data) {
            this.areaId = areaId;
            this.name = name;
            this.province = province;
            this.municipality = municipality;
            this.data = data;
        }
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd");
    private static final String WEEK = "一二三四五六日";

    private final Clock clock;
    private final JsonArray provinces;
    private final Map<String, City> cities = new LinkedHashMap<>();
    private final List<String> hotCities = new ArrayList<>();
    private final List<String> defaultCities = new ArrayList<>();

    WeatherData(JsonObject root, Clock clock) {
        this.clock = clock;
        this.provinces = root.getAsJsonArray("provinces");
        for (JsonElement p : provinces) {
            JsonObject province = p.getAsJsonObject();
            boolean municipality = province.get("municipality").getAsBoolean();
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                String areaId = city.get("areaId").getAsString();
                cities.put(areaId, new City(areaId, city.get("name").getAsString(),
                        province.get("name").getAsString(), municipality, city));
            }
        }
        for (JsonElement e : root.getAsJsonArray("hotCities")) {
            hotCities.add(e.getAsString());
        }
        for (JsonElement e : root.getAsJsonArray("defaultCities")) {
            defaultCities.add(e.getAsString());
        }
    }

    /**
     * Looks a city up by area id or by name; a trailing 市 is ignored, so "杭州市" finds 杭州.
     * Returns null when the data file has no such city.
     */
    City find(String text) {
        if (text == null) {
            return null;
        }
        String key = text.trim();
        City byId = cities.get(key);
        if (byId != null) {
            return byId;
        }
        String name = bare(key);
        for (City city : cities.values()) {
            if (city.name.equals(name)) {
                return city;
            }
        }
        return null;
    }

    City byId(String areaId) {
        return cities.get(areaId);
    }

    /**
     * Cities that a new account starts with, as its saved cities.
     */
    List<City> defaultCities() {
        List<City> list = new ArrayList<>();
        for (String name : defaultCities) {
            City city = find(name);
            if (city != null) {
                list.add(city);
            }
        }
        return list;
    }

    JsonArray areas(String query, Collection<String> preferred) {
        JsonArray answer = new JsonArray();
        JsonArray hot = new JsonArray();
        for (String name : hotCities) {
            City city = find(name);
            if (city != null) {
                hot.add(cityItem(city, preferred));
            }
        }
        answer.add(category("热门城市", hot));
        String text = query == null ? "" : bare(query);
        if (text.endsWith("省")) {
            text = text.substring(0, text.length() - 1);
        }
        JsonArray list = new JsonArray();
        if (text.isEmpty()) {
            for (JsonElement p : provinces) {
                JsonObject province = p.getAsJsonObject();
                List<City> members = citiesOf(province);
                if (province.get("municipality").getAsBoolean() && members.size() == 1) {
                    list.add(cityItem(members.get(0), preferred));
                } else {
                    JsonObject item = new JsonObject();
                    item.addProperty("areaId", province.get("areaId").getAsString());
                    item.addProperty("name", province.get("name").getAsString());
                    item.addProperty("label", province.get("name").getAsString());
                    item.addProperty("preference", false);
                    item.addProperty("municipality", false);
                    JsonArray areas = new JsonArray();
                    for (City city : members) {
                        areas.add(cityItem(city, preferred));
                    }
                    item.add("areas", areas);
                    list.add(item);
                }
            }
            answer.add(category("省份", list));
        } else {
            for (City city : cities.values()) {
                if (city.name.contains(text) || city.province.contains(text) || city.areaId.equals(text)) {
                    list.add(cityItem(city, preferred));
                }
            }
            answer.add(category("搜索结果", list));
        }
        return answer;
    }

    JsonObject area(City city, boolean local) {
        JsonObject area = new JsonObject();
        area.addProperty("areaId", city.areaId);
        area.addProperty("name", city.name);
        area.addProperty("local", local);
        return area;
    }

    /**
     * A PreferenceCitiesEntity: the city and its weather of today.
     */
    JsonObject preferenceCity(City city, boolean local) {
        JsonObject entity = new JsonObject();
        entity.add("area", area(city, local));
        entity.add("today", today(city));
        return entity;
    }

    JsonObject info(City city, boolean local) {
        JsonObject info = new JsonObject();
        info.add("area", area(city, local));
        JsonObject today = today(city);
        info.add("today", today);
        info.add("hourlyWeather", hourly(city));
        JsonArray daily = new JsonArray();
        daily.add(today);
        LocalDate date = LocalDate.now(clock);
        for (int i = 1; i < days(city).size(); i++) {
            daily.add(day(city, i, date));
        }
        info.add("dailyWeather", daily);
        info.add("lifePoints", city.data.getAsJsonArray("lifePoints").deepCopy());
        info.add("alarming", alarmingList(city));
        return info;
    }

    JsonObject airQuality(City city) {
        JsonObject quality = new JsonObject();
        JsonArray daily = new JsonArray();
        daily.add(today(city).getAsJsonObject("airQuality"));
        LocalDate date = LocalDate.now(clock);
        for (int i = 1; i < 5 && i < days(city).size(); i++) {
            daily.add(day(city, i, date).getAsJsonObject("airQuality"));
        }
        quality.add("dailyAirQuality", daily);
        JsonArray hourly = new JsonArray();
        for (JsonElement hour : hourly(city)) {
            hourly.add(hour.getAsJsonObject().getAsJsonObject("airQuality"));
        }
        quality.add("hourlyAirQuality", hourly);
        quality.add("lifePoints", city.data.getAsJsonArray("lifePoints").deepCopy());
        return quality;
    }

    JsonObject alarming(City city) {
        JsonObject entity = new JsonObject();
        entity.add("alarming", alarmingList(city));
        return entity;
    }

    /**
     * The news page (GET /news/): the weather warnings in force, newest first by city.
     */
    String newsPage() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>天气资讯</title></head><body><h2>天气资讯</h2>");
        for (City city : cities.values()) {
            for (JsonElement e : alarmingList(city)) {
                JsonObject bean = e.getAsJsonObject();
                html.append("<h3>").append(city.name).append(": ").append(bean.get("title").getAsString()).append("</h3><p>")
                        .append(bean.get("publishTime").getAsString()).append(" ").append(bean.get("content").getAsString()).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    private JsonArray alarmingList(City city) {
        JsonArray list = new JsonArray();
        String date = LocalDate.now(clock).toString();
        for (JsonElement e : city.data.getAsJsonArray("alarming")) {
            JsonObject src = e.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("type", src.get("type").getAsString());
            bean.addProperty("level", src.get("level").getAsString());
            bean.addProperty("title", src.get("title").getAsString());
            bean.addProperty("content", src.get("content").getAsString());
            bean.addProperty("publishTime", date + " " + src.get("time").getAsString());
            bean.add("defense", src.getAsJsonArray("defense").deepCopy());
            list.add(bean);
        }
        return list;
    }

    /**
     * Day 0 with the current hour's temperature and condition, and today's pollutants.
     */
    private JsonObject today(City city) {
        JsonObject today = day(city, 0, LocalDate.now(clock));
        JsonObject hour = hours(city).get(LocalTime.now(clock).getHour()).getAsJsonObject();
        JsonObject weather = today.getAsJsonObject("weather");
        weather.addProperty("condition", hour.get("condition").getAsString());
        weather.addProperty("currentTemperature", hour.get("temperature").getAsInt());
        JsonObject air = today.getAsJsonObject("airQuality");
        for (Map.Entry<String, JsonElement> e : city.data.getAsJsonObject("pollutants").entrySet()) {
            air.add(e.getKey(), e.getValue().deepCopy());
        }
        today.addProperty("weatherDescribe", describe(city, "今天", weather, today.getAsJsonObject("wind"),
                air) + "当前气温" + hour.get("temperature").getAsInt() + "度。");
        return today;
    }

    private JsonObject day(City city, int index, LocalDate today) {
        JsonObject src = days(city).get(index).getAsJsonObject();
        LocalDate date = today.plusDays(index);
        String dateDescribe = index == 0 ? "今天" : index == 1 ? "明天"
                : "周" + WEEK.charAt(date.getDayOfWeek().getValue() - 1);
        String dayCondition = src.get("dayCondition").getAsString();
        String nightCondition = src.get("nightCondition").getAsString();

        JsonObject weather = new JsonObject();
        weather.addProperty("condition", dayCondition.equals(nightCondition)
                ? dayCondition : dayCondition + "转" + nightCondition);
        weather.addProperty("dayCondition", dayCondition);
        weather.addProperty("nightCondition", nightCondition);
        weather.addProperty("dayWeatherId", src.get("dayWeatherId").getAsString());
        weather.addProperty("nightWeatherId", src.get("nightWeatherId").getAsString());
        weather.addProperty("lowTemperature", src.get("lowTemperature").getAsInt());
        weather.addProperty("highTemperature", src.get("highTemperature").getAsInt());

        JsonObject wind = new JsonObject();
        wind.addProperty("direction", src.get("direction").getAsString());
        wind.addProperty("level", src.get("level").getAsString());

        JsonObject air = quality(src.get("aqi").getAsInt());
        air.addProperty("dateDisplay", date.format(DAY));
        air.addProperty("dateDescribe", dateDescribe);

        JsonObject day = new JsonObject();
        day.addProperty("date", date.format(DAY));
        day.addProperty("dateDescribe", dateDescribe);
        day.add("weather", weather);
        day.add("wind", wind);
        day.add("airQuality", air);
        day.addProperty("sunrise", city.data.get("sunrise").getAsString());
        day.addProperty("sunset", city.data.get("sunset").getAsString());
        day.addProperty("weatherDescribe", describe(city, dateDescribe, weather, wind, air));
        return day;
    }

    /**
     * The next 24 hours from the current one; hours past midnight reuse the same day profile.
     */
    private JsonArray hourly(City city) {
        JsonArray list = new JsonArray();
        int now = LocalTime.now(clock).getHour();
        String direction = days(city).get(0).getAsJsonObject().get("direction").getAsString();
        for (int i = 0; i < 24; i++) {
            int hour = (now + i) % 24;
            JsonObject src = hours(city).get(hour).getAsJsonObject();
            JsonObject weather = new JsonObject();
            weather.addProperty("condition", src.get("condition").getAsString());
            weather.addProperty("dayWeatherId", src.get("weatherId").getAsString());
            weather.addProperty("nightWeatherId", src.get("weatherId").getAsString());
            weather.addProperty("currentTemperature", src.get("temperature").getAsInt());
            JsonObject wind = new JsonObject();
            wind.addProperty("direction", direction);
            wind.addProperty("level", src.get("level").getAsString());
            JsonObject air = quality(src.get("aqi").getAsInt());
            air.addProperty("hour", hour);
            JsonObject entry = new JsonObject();
            entry.addProperty("hour", hour);
            entry.add("weather", weather);
            entry.add("wind", wind);
            entry.add("airQuality", air);
            list.add(entry);
        }
        return list;
    }

    /**
     * AQI bands as in the Condition enum: up to 50 优, 100 良, 150 轻度, 200 中度, 300 重度, above
     * that 严重.
     */
    private static JsonObject quality(int aqi) {
        int[] limits = {50, 100, 150, 200, 300};
        String[] names = {"优", "良", "轻度", "中度", "重度", "严重"};
        int band = 0;
        while (band < limits.length && aqi > limits[band]) {
            band++;
        }
        JsonObject air = new JsonObject();
        air.addProperty("aqi", String.valueOf(aqi));
        air.addProperty("aqiLevel", band + 1);
        air.addProperty("level", names[band]);
        return air;
    }

    private static String describe(City city, String when, JsonObject weather, JsonObject wind, JsonObject air) {
        return city.name + when + weather.get("condition").getAsString()
                + "，气温" + weather.get("lowTemperature").getAsInt()
                + "到" + weather.get("highTemperature").getAsInt() + "度，"
                + wind.get("direction").getAsString() + wind.get("level").getAsString() + "级，"
                + "空气质量" + air.get("level").getAsString() + "。";
    }

    private JsonObject cityItem(City city, Collection<String> preferred) {
        JsonObject item = new JsonObject();
        item.addProperty("areaId", city.areaId);
        item.addProperty("name", city.name);
        item.addProperty("label", city.municipality ? city.name : city.name + "，" + city.province);
        item.addProperty("preference", preferred.contains(city.areaId));
        item.addProperty("municipality", city.municipality);
        return item;
    }

    private List<City> citiesOf(JsonObject province) {
        List<City> list = new ArrayList<>();
        for (JsonElement c : province.getAsJsonArray("cities")) {
            list.add(cities.get(c.getAsJsonObject().get("areaId").getAsString()));
        }
        return list;
    }

    private static JsonObject category(String name, JsonArray list) {
        JsonObject category = new JsonObject();
        category.addProperty("category", name);
        category.add("list", list);
        return category;
    }

    private static JsonArray hours(City city) {
        return city.data.getAsJsonArray("hours");
    }

    private static JsonArray days(City city) {
        return city.data.getAsJsonArray("days");
    }

    private static String bare(String text) {
        String name = text.trim();
        if (name.length() > 1 && name.endsWith("市")) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }
}
