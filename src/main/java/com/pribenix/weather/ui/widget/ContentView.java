package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.pribenix.weather.R;
import com.pribenix.weather.app.OnClickItemListener;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.model.entity.InfoEntity;
import com.pribenix.weather.model.entity.Today24Hour;
import com.pribenix.weather.model.entity.WeatherBean;
import com.pribenix.weather.ui.activity.AlarmingActivity;
import com.pribenix.weather.ui.activity.DetailsActivity;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.pribenix.weather.ui.di.enums.Condition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One city's weather page: today (temperature, condition, air, wind, warning, voice button), 24
 * hours, 15 days (a tap opens that day's details), sunrise and sunset, and the life indexes.
 */
public class ContentView extends NestedScrollView implements OnClickItemListener {
    private final AppCompatTextView temperature, condition, wind, alarming, sunrise, sunset;
    private final DayCondition todayCondition;
    private final LottieAnimationView lottie;
    private final LinearLayout hourLayout;
    private final FrameLayout daysLayout;
    private final SunriseView sunriseView;
    private final RecyclerView lifeListView;
    /**
     * Can stay null; the voice button then does nothing.
     */
    private ContentListener listener;
    private InfoEntity infoEntity;
    private String poiName;

    /**
     * Told when the voice button is tapped.
     */
    public interface ContentListener {
        void click();
    }

    public ContentView(Context context) {
        this(context, null);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.content_view, this, true);
        temperature = findViewById(R.id.temperature);
        condition = findViewById(R.id.condition);
        wind = findViewById(R.id.wind);
        alarming = findViewById(R.id.alarming);
        sunrise = findViewById(R.id.sunrise);
        sunset = findViewById(R.id.sunset);
        todayCondition = findViewById(R.id.todayCondition);
        lottie = findViewById(R.id.lottie);
        hourLayout = findViewById(R.id.hourLayout);
        daysLayout = findViewById(R.id.daysLayout);
        sunriseView = findViewById(R.id.sunriseView);
        lifeListView = findViewById(R.id.lifeListView);
        lottie.setOnClickListener(v -> {
            if (listener != null) listener.click();
        });
        // poiName is read at tap time, so it is the name from the latest setData, or null before
        // any setData.
        alarming.setOnClickListener(v -> getContext().startActivity(
                new Intent(getContext(), AlarmingActivity.class).putExtra("DATA", poiName)));
    }

    public void setListener(ContentListener listener) {
        this.listener = listener;
    }

    public RecyclerView getLifeListView() {
        return lifeListView;
    }

    public LottieAnimationView getLottie() {
        return lottie;
    }

    /**
     * Plays the voice animation while reading out, and puts it back to its first frame after.
     */
    public void changeLottie(boolean play) {
        if (play) {
            lottie.setRepeatCount(LottieDrawable.INFINITE);
            lottie.playAnimation();
        } else {
            lottie.cancelAnimation();
            lottie.setProgress(0f);
        }
    }

    public void setData(InfoEntity infoEntity, FragmentManager fragmentManager, String poiName, LifeAdapter adapter) {
        this.infoEntity = infoEntity;
        this.poiName = poiName;
        Day15Entity today = infoEntity.getToday();
        WeatherBean weather = today.getWeather();
        temperature.setText(weather.getCurrentTemperature() + "°");
        condition.setText(weather.getCondition() + "  " + getResources().getString(R.string.temp_details,
                weather.getLowTemperature(), weather.getHighTemperature()));
        todayCondition.setCondition(Condition.getCondition(today.getAirQuality().getLevel()));
        wind.setText(getResources().getString(R.string.wind_s, today.getWind().getDirection(), today.getWind().getLevel()));
        // The warning line is hidden when the list is null or empty; only the first warning's
        // title is shown.
        boolean warned = infoEntity.getAlarming() != null && !infoEntity.getAlarming().isEmpty();
        alarming.setVisibility(warned ? View.VISIBLE : View.GONE);
        if (warned) alarming.setText(infoEntity.getAlarming().get(0).getTitle());

        // Sunrise and sunset as minutes of the day, e.g. "06:30" is 390; a badly formed time
        // throws here.
        int rise = minutes(today.getSunrise()), set = minutes(today.getSunset());
        setHours(infoEntity.getHourlyWeather(), rise, set);
        setDays(infoEntity.getDailyWeather());
        sunrise.setText(getResources().getString(R.string.sunrise_s, today.getSunrise()));
        sunset.setText(getResources().getString(R.string.sunset_s, today.getSunset()));
        Calendar now = Calendar.getInstance();
        // Share of daylight gone: with sunrise 360, sunset 1080 and now 12:00 (720), (720 − 360) /
        // 720 = 0.5. A sunset not after sunrise gives 0.
        float progress = set > rise ? ((now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) - rise) / (float) (set - rise) : 0;
        // Clamped to 0..1: before sunrise the sun sits at the start, after sunset at the end.
        float sun = progress <= 0 ? 0 : progress >= 1 ? 1 : progress;
        // Posted so the animation starts on a later main-loop turn, after the view has been laid
        // out.
        sunriseView.post(() -> sunriseView.sunAnim(sun));
        adapter.setData(infoEntity.getLifePoints());
    }

    /**
     * Opens tomorrow's details for a task; the details page completes it.
     */
    public void goTask(int taskId) {
        // Index 1 is tomorrow, so at least two days are needed; before setData, or with fewer
        // days, nothing opens.
        if (infoEntity != null && infoEntity.getDailyWeather().size() > 1) {
            openDetails(1, taskId);
        }
    }

    @Override
    public void OnClickListener(int position) {
        // position indexes the daily list, and -1 means no task. Days15View exists only after
        // setData, so infoEntity is set here.
        openDetails(position, -1);
    }

    private void openDetails(int position, int taskId) {
        Intent intent = new Intent(getContext(), DetailsActivity.class);
        // It is copied into an ArrayList so the extra is a Serializable list whatever list the
        // entity returns.
        intent.putExtra("LIST", new ArrayList<>(infoEntity.getDailyWeather()));
        intent.putExtra("DATA", position);
        intent.putExtra("CONTENT", infoEntity.getToday().getWeatherDescribe());
        intent.putExtra("NAME", poiName);
        intent.putExtra("TASK_ID", taskId);
        getContext().startActivity(intent);
    }

    /**
     * Hours between sunrise and sunset show the day icon, the others the night icon.
     */
    private void setHours(List<Today24Hour> hours, int rise, int set) {
        hourLayout.removeAllViews();
        for (Today24Hour hour : hours) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.hour_item, hourLayout, false);
            // Day is [sunrise, sunset) at whole hours: with sunrise 390, 06:00 (360) takes the
            // night icon and 07:00 (420) the day icon.
            boolean day = hour.getHour() * 60 >= rise && hour.getHour() * 60 < set;
            ((AppCompatTextView) item.findViewById(R.id.time)).setText(String.format(Locale.CHINA, "%02d:00", hour.getHour()));
            ((AppCompatImageView) item.findViewById(R.id.icon)).setImageResource(Utils.getWeatherPicture(
                    day ? hour.getWeather().getDayWeatherId() : hour.getWeather().getNightWeatherId(), getContext()));
            ((AppCompatTextView) item.findViewById(R.id.temp)).setText(hour.getWeather().getCurrentTemperature() + "°");
            hourLayout.addView(item);
        }
    }

    private void setDays(List<Day15Entity> days) {
        // The highest high and lowest low over all days give Days15View its scale; an empty list
        // leaves MIN_VALUE and MAX_VALUE.
        int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (Day15Entity day : days) {
            max = Math.max(max, day.getWeather().getHighTemperature());
            min = Math.min(min, day.getWeather().getLowTemperature());
        }
        Days15View days15View = new Days15View(getContext(), days, max, min);
        days15View.setListener(this);
        // The old chart is removed first, so repeated setData calls never stack charts.
        daysLayout.removeAllViews();
        daysLayout.addView(days15View);
    }

    /**
     * "HH:mm" as minutes of the day.
     */
    private static int minutes(String time) {
        // Needs "H:mm"; a missing colon or a non-number throws. For example, "18:05" gives 1085.
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
