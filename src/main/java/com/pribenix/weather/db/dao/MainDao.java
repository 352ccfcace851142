package com.pribenix.weather.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pribenix.weather.db.bean.Main;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface MainDao {

    @Query("SELECT * FROM main")
    Flowable<List<Main>> getMain();

    /**
     * Rows may repeat a city; only the one with the highest id is emitted, and Room emits it again
     * on each change to main.
     */
    @Query("SELECT * FROM main WHERE city = :city  order by id desc limit 1")
    Flowable<Main> findByCity(String city);

    /**
     * A row with the same primary key is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(Main main);

    @Update
    Completable updateMain(Main main);

    @Delete
    Completable deleteMain(Main main);

    @Query("DELETE FROM main")
    Completable deleteAll();
}
