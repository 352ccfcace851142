package com.pribenix.weather.app.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.pribenix.weather.R;
import com.pribenix.weather.app.NotificationReceiver;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.model.PushModel;
import com.pribenix.weather.model.entity.InfoEntity;
import com.pribenix.weather.ui.activity.MainActivity;
import com.pribenix.weather.ui.di.enums.Condition;

public class NotificationUtils {

  private static NotificationUtils notificationUtils;

  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static NotificationUtils init() {
    if (notificationUtils == null) {
      notificationUtils = new NotificationUtils();
    }
    return notificationUtils;
  }

  /**
   * 创建Notification Channel, 适配8.0
   */
  public void createNotificationChannel(Context context) {
    // Channels exist only from 8.0 on. This must run before the 8.0 and above branch of sendNotify
    // posts to CHANNEL_ID.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setNotificationChannel(context, Constants.CHANNEL_ID, "系统消息", NotificationManager.IMPORTANCE_HIGH);
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  private void setNotificationChannel(Context context, String id, String name, int importance) {
    NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
    // 阻止此频道上的通知小点(或徽章) 在启动器时出现
    notificationChannel.setShowBadge(false);
    // 注册通道
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      notificationManager.createNotificationChannel(notificationChannel);
    }
  }

  /**
   * 推送类型通知
   */
  public void sendNotify(Context context, PushModel obj, String voiceFlag, String shakeFlag) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    Notification notification;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notification = new NotificationCompat.Builder(context, Constants.CHANNEL_ID)
          .setAutoCancel(true)
          .setContentTitle(obj.getTitle())
          .setContentText(obj.getContent())
          .setSmallIcon(R.mipmap.ic_launcher)
          .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
          .setWhen(System.currentTimeMillis())
          .build();
      notification.flags = Notification.FLAG_ONGOING_EVENT;
      // Request code 0 with FLAG_UPDATE_CURRENT means each new push reuses one PendingIntent slot,
      // and the latest intent's extras overwrite the earlier ones.
      notification.contentIntent = PendingIntent.getActivity(context, 0, getIntent(context, obj.getType()), PendingIntent.FLAG_UPDATE_CURRENT);
      notification = setAlarmParams(context, notification, voiceFlag, shakeFlag);
      // Both sendNotify overloads post under id 1, so a push notification and a weather
      // notification replace each other rather than stacking.
      manager.notify(1, notification);
      Log.e("mtj", "进入8.0通知：" + obj.getContent());
    } else {
      notification = new Notification.Builder(context)
          .setAutoCancel(true)
          .setContentTitle(obj.getTitle())
          .setContentText(obj.getContent())
          .setSmallIcon(R.mipmap.ic_launcher)
          .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
          .setWhen(System.currentTimeMillis())
          .build();
      notification.flags = Notification.FLAG_ONGOING_EVENT;
      notification.contentIntent = PendingIntent.getActivity(context, 0, getIntent(context, obj.getType()), PendingIntent.FLAG_UPDATE_CURRENT);
      notification = setAlarmParams(context, notification, voiceFlag, shakeFlag);
      manager.notify(1, notification);
    }
  }

  /**
   * 天气通知类型
   */
  public void sendNotify(Context context, InfoEntity city, String voiceFlag, String shakeFlag) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notification = new NotificationCompat.Builder(context, Constants.CHANNEL_ID)
          .setAutoCancel(true)
          .setSmallIcon(R.mipmap.ic_launcher)
          .setCustomContentView(setRemoteViews(city, context))
          .setWhen(System.currentTimeMillis())
          .build();
      // Plain assignment replaces every flag the builder set, including the auto-cancel flag from
      // setAutoCancel(true), so the notification ends up only ongoing.
      notification.flags = Notification.FLAG_ONGOING_EVENT;
      // On 8.0 and above, a tap sends a broadcast to NotificationReceiver. Below 8.0, the same
      // notification opens MainActivity instead.
      notification.contentIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, NotificationReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
      notification = setAlarmParams(context, notification, voiceFlag, shakeFlag);
      manager.notify(1, notification);
    } else {
      notification = new Notification.Builder(context)
          .setAutoCancel(true)
          .setSmallIcon(R.mipmap.ic_launcher)
          .setWhen(System.currentTimeMillis())
          .build();
      notification.flags = Notification.FLAG_ONGOING_EVENT;
      notification.contentIntent = PendingIntent.getActivity(context, 0, getIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
      notification = setAlarmParams(context, notification, voiceFlag, shakeFlag);
      // The pre-8.0 builder is given no custom view, so the RemoteViews is attached to the built
      // notification here.
      notification.contentView = setRemoteViews(city, context);
      manager.notify(1, notification);
    }


  }

  /**
   * Expects city, its area, today's weather and air quality all to be non-null. A missing one
   * throws while the view is being built.
   */
  private RemoteViews setRemoteViews(InfoEntity city, Context context) {
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.remote_view);
    remoteViews.setImageViewResource(R.id.image, Utils.getWeatherPicture(city.getToday().getWeather().getDayWeatherId(), context));

    // Produces the area name, two spaces, then the current temperature and a degree sign.
    remoteViews.setTextViewText(R.id.city, city.getArea().getName() + "  " + city.getToday().getWeather().getCurrentTemperature() + "°");

    remoteViews.setTextViewText(R.id.weather, city.getToday().getWeather().getCondition() + "  "
        + String.format(context.getResources().getString(R.string.temp_details), city.getToday().getWeather().getLowTemperature(), city.getToday().getWeather().getHighTemperature()));
    Condition type = Condition.getCondition(city.getToday().getAirQuality().getLevel());
    Condition condition;
    // Each of the five named levels maps to itself, and any other result, including null, falls
    // through to SERIOUS. The background drawable below follows the same fallback, so text and
    // colour always agree.
    condition = type == Condition.EXCELLENT ? Condition.EXCELLENT
        : type == Condition.GOOD ? Condition.GOOD
        : type == Condition.MILD ? Condition.MILD
        : type == Condition.MODERATE ? Condition.MODERATE
        : type == Condition.SEVERE ? Condition.SEVERE : Condition.SERIOUS;
    remoteViews.setTextViewText(R.id.todayCondition, condition.getDisplayName());
    remoteViews.setInt(R.id.todayCondition, "setBackgroundResource", type == Condition.EXCELLENT ? R.drawable.excellent
        : type == Condition.GOOD ? R.drawable.good
        : type == Condition.MILD ? R.drawable.mild
        : type == Condition.MODERATE ? R.drawable.moderate
        : type == Condition.SEVERE ? R.drawable.severe : R.drawable.serious);

    return remoteViews;
  }

  /**
   * 获取点击后的intent
   */
  @SuppressLint("WrongConstant")
  private Intent getIntent(Context context, String type) {
    Intent intent = new Intent(context, MainActivity.class);
    // Extra flags are added only when a type is present. An empty or null type yields an intent
    // for MainActivity with no flags.
    if (!TextUtils.isEmpty(type)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    return intent;
  }

  /**
   * 获取点击后的intent
   */
  @SuppressLint("WrongConstant")
  private Intent getIntent(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  /**
   * Both flags must be non-null and are compared against "1" and "0". Any pairing other than the
   * three listed, such as "2" and "1", turns off both sound and vibration. A mode not covered by
   * the switch leaves the notification unchanged.
   */
  private Notification setAlarmParams(Context context, Notification notification, String voiceFlag, String shakeFlag) {
    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    int ringerMode = audioManager.getRingerMode();
    switch (ringerMode) {
      case AudioManager.RINGER_MODE_NORMAL:
        if (voiceFlag.equals("1") && shakeFlag.equals("1")) {
          notification.defaults |= Notification.DEFAULT_VIBRATE;
          notification.defaults |= Notification.DEFAULT_SOUND;
        } else if (voiceFlag.equals("0") && shakeFlag.equals("1")) {
          notification.defaults |= Notification.DEFAULT_VIBRATE;
          notification.sound = null;

        } else if (voiceFlag.equals("1") && shakeFlag.equals("0")) {
          notification.defaults |= Notification.DEFAULT_SOUND;
          notification.vibrate = null;
        } else {
          notification.sound = null;
          notification.vibrate = null;
        }
        break;
      case AudioManager.RINGER_MODE_SILENT:
        notification.sound = null;
        notification.vibrate = null;
        break;
      // In vibrate mode voiceFlag is ignored, and sound is always cleared.
      case AudioManager.RINGER_MODE_VIBRATE:
        if (shakeFlag.equals("1")) {
          notification.defaults |= Notification.DEFAULT_VIBRATE;
          notification.sound = null;
        } else {
          notification.sound = null;
          notification.vibrate = null;
        }
        break;
    }
    return notification;
  }

}
