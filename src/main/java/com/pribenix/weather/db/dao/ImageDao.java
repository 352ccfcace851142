package com.pribenix.weather.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pribenix.weather.db.bean.ImageBean;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface ImageDao {

    /**
     * Emits again whenever the ImageBean table changes.
     */
    @Query("SELECT * FROM ImageBean")
    Flowable<List<ImageBean>> getImageList();

    /**
     * Emits nothing while the area has no row. It emits again after each table change.
     */
    @Query("SELECT * FROM ImageBean WHERE areaId = :areaId")
    Flowable<ImageBean> findByAreaId(String areaId);

    /**
     * Fails with EmptyResultSetException when the area has no row.
     */
    @Query("SELECT * FROM ImageBean WHERE areaId = :areaId")
    Single<ImageBean> confirmByAreaId(String areaId);

    /**
     * Overwrites an existing row with the same areaId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(ImageBean imageBean);

    /**
     * Matches rows by areaId. With no such row nothing changes and no error follows.
     */
    @Update
    Completable updateImage(ImageBean imageBean);

    @Query("DELETE FROM ImageBean WHERE areaId = :areaId")
    Completable deleteImage(String areaId);

    @Query("DELETE FROM ImageBean")
    Completable deleteAll();
}
