package com.pribenix.weather.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pribenix.weather.db.bean.ImageBean;
import com.pribenix.weather.db.bean.Main;
import com.pribenix.weather.db.dao.ImageDao;
import com.pribenix.weather.db.dao.MainDao;

/**
 * The app's Room database: stored cities (Main) and city backgrounds (ImageBean). Room finds the
 * implementation, AppDatabase_Impl, by name.
 */
@Database(entities = {Main.class, ImageBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile for the double-checked lock in getInstance.
    private static volatile AppDatabase instance;

    public abstract MainDao mainDao();

    public abstract ImageDao imageDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Uses the application context, so no activity is held. No migrations are
                    // given, so raising the version needs one added.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "weather.db").build();
                }
            }
        }
        return instance;
    }
}
