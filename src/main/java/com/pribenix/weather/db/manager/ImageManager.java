/*
 * Gives callers one shared entry point for ImageBean storage: each method looks up the image DAO
 * from AppDatabase, subscribes to its RxJava source on the io scheduler and delivers results to
 * the caller's callbacks on the Android main thread. Subscriptions made through addDisposable are
 * held in one CompositeDisposable so release can cancel them together, while confirmByAreaId hands
 * its Single straight to the caller's observer.
 */
package com.pribenix.weather.db.manager;

import android.content.Context;

import com.pribenix.weather.db.AppDatabase;
import com.pribenix.weather.db.bean.ImageBean;
import com.pribenix.weather.db.dao.ImageDao;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ImageManager {

    /**
     * Created lazily by getInstance and cleared by release, after which the next getInstance
     * builds a fresh instance.
     */
    private static ImageManager imageManager;

    private String TAG = ImageManager.class.getSimpleName();

    /**
     * Holds every subscription made by addDisposable until release clears it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static ImageManager getInstance() {
        if (imageManager == null) {
            imageManager = new ImageManager();
        }
        return imageManager;
    }

    public void getList(Context context, Consumer<List<ImageBean>> successConsumer, Consumer<? super Throwable> errorConsumer) {
        AppDatabase db = AppDatabase.getInstance(context);
        ImageDao imageDao = db.imageDao();
        addDisposable(imageDao.getImageList(), successConsumer, errorConsumer);
    }

    public void findByAreaId(String areaId, Context context, Consumer<ImageBean> successConsumer, Consumer<? super Throwable> errorConsumer) {
        AppDatabase db = AppDatabase.getInstance(context);
        ImageDao imageDao = db.imageDao();
        // take(1) ends the subscription after the first ImageBean, so later changes for that area
        // are not delivered.
        addDisposable(imageDao.findByAreaId(areaId).take(1), successConsumer, errorConsumer);
    }

    public void confirmByAreaId(String areaId, Context context, SingleObserver<? super ImageBean> singleObserver) {
        AppDatabase db = AppDatabase.getInstance(context);
        ImageDao imageDao = db.imageDao();
        // This Single is not added to compositeDisposable, so release does not cancel it; the
        // observer receives its own Disposable in onSubscribe.
        imageDao.confirmByAreaId(areaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(singleObserver);
    }

    public void addImage(ImageBean imageBean, Context context, Action action, Consumer<? super Throwable> errorConsumer) {
        AppDatabase db = AppDatabase.getInstance(context);
        ImageDao imageDao = db.imageDao();
        addDisposable(imageDao.insert(imageBean), action, errorConsumer);
    }

    public void updateImage(ImageBean imageBean, Context context, Action action, Consumer<? super Throwable> errorConsumer) {
        AppDatabase db = AppDatabase.getInstance(context);
        ImageDao imageDao = db.imageDao();
        addDisposable(imageDao.updateImage(imageBean), action, errorConsumer);
    }

    public void deleteImage(String areaId, Context context, Action action, Consumer<? super Throwable> errorConsumer) {
        AppDatabase db = AppDatabase.getInstance(context);
        ImageDao imageDao = db.imageDao();
        addDisposable(imageDao.deleteImage(areaId), action, errorConsumer);
    }

    public void deleteAll(Context context, Action action, Consumer<? super Throwable> errorConsumer) {
        AppDatabase db = AppDatabase.getInstance(context);
        ImageDao imageDao = db.imageDao();
        addDisposable(imageDao.deleteAll(), action, errorConsumer);
    }

    /**
     * Database work runs on the io scheduler and callbacks on the main thread; the returned
     * Disposable is kept so release can cancel it.
     */
    public <T> void addDisposable(Flowable<T> flowable, Consumer<T> successConsumer, Consumer<? super Throwable> errorConsumer) {
        compositeDisposable.add(flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, errorConsumer));
    }

    /**
     * Completable variant: action runs once the write completes, errorConsumer if it fails.
     */
    public <T> void addDisposable(Completable completable, Action action, Consumer<? super Throwable> errorConsumer) {
        compositeDisposable.add(completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action, errorConsumer));
    }

    public void release() {
        imageManager = null;
        // clear disposes the held subscriptions, cancelling any pending callbacks, but leaves the
        // container usable.
        if (compositeDisposable != null && compositeDisposable.size() > 0)
            compositeDisposable.clear();
    }

}
