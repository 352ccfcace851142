/*
 * Connects the main-table DAO to one MainComponent listener: each method gets MainDao from
 * AppDatabase, subscribes on the io scheduler and forwards results or write completions to the
 * listener on the Android main thread. The listener is set with setMainComponent and dropped with
 * removeMainComponent, which also cancels every subscription collected in compositeDisposable.
 * Each callback that reaches the listener checks it for null first, so nothing is sent to a
 * listener that was never set or was already removed. Failures are logged under the MainManager
 * tag.
 */
package com.pribenix.weather.db.manager;

import android.content.Context;
import android.util.Log;

import com.pribenix.weather.db.AppDatabase;
import com.pribenix.weather.db.bean.Main;
import com.pribenix.weather.db.component.MainComponent;
import com.pribenix.weather.db.dao.MainDao;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainManager {

    /**
     * Lazily created by getInstance; release only drops this reference, and pending subscriptions
     * are cancelled by removeMainComponent.
     */
    private static MainManager mainManager;

    /**
     * Receiver of every result and completion; may be null, so every callback checks it.
     */
    private MainComponent<Main> mainComponent;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static MainManager getInstance() {
        if (mainManager == null) {
            mainManager = new MainManager();
        }
        return mainManager;
    }

    public void setMainComponent(MainComponent<Main> mainComponent) {
        this.mainComponent = mainComponent;
    }

    public void removeMainComponent() {
        mainComponent = null;
        // clear cancels all pending reads and writes, so no callback runs after the listener is
        // removed; the container stays usable for later calls.
        if (compositeDisposable != null && compositeDisposable.size() > 0)
            compositeDisposable.clear();
    }

    /**
     * 获取所有城市数据
     *
     * @param context
     */
    public void getMainList(Context context) {
        //1. 数据库实例化
        AppDatabase db = AppDatabase.getInstance(context);
        //2. 获取对应的dao
        MainDao mainDao = db.mainDao();
        // getMain's Flowable emits again after each change to the main table, so getList receives
        // the whole list every time a row is added, updated or deleted while subscribed.
        addDisposable(mainDao.getMain(), new Consumer<List<Main>>() {
            @Override
            public void accept(List<Main> mains) throws Exception {
                if (mainComponent != null)
                    mainComponent.getList(mains);
            }
        });
    }

    /**
     * 获取数据
     *
     * @param city
     * @param context
     */
    public void findByCity(String city, Context context) {
        //1. 数据库实例化
        AppDatabase db = AppDatabase.getInstance(context);
        //2. 获取对应的dao
        MainDao mainDao = db.mainDao();
        // This subscription stays open and calls findById again when the main table changes; when
        // no row matches the city, nothing is delivered at all.
        addDisposable(mainDao.findByCity(city), new Consumer<Main>() {
            @Override
            public void accept(Main main) throws Exception {
                if (mainComponent != null)
                    mainComponent.findById(main);
            }
        });
    }

    /**
     * 添加城市
     *
     * @param main
     * @param context
     */
    public void addMain(Main main, Context context) {
        //1. 数据库实例化
        AppDatabase db = AppDatabase.getInstance(context);
        //2. 获取对应的dao
        MainDao mainDao = db.mainDao();
        // The insert replaces a row that conflicts on a unique key, so adding an existing id
        // overwrites it and still ends in addSuccess.
        addDisposable(mainDao.insert(main), new Action() {
            @Override
            public void run() {
                if (mainComponent != null)
                    mainComponent.addSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("MainManager", "error: " + throwable.getMessage());
            }
        });
    }

    /**
     * 更新数据
     *
     * @param main
     * @param context
     */
    public void updateMain(Main main, Context context) {
        //1. 数据库实例化
        AppDatabase db = AppDatabase.getInstance(context);
        //2. 获取对应的dao
        MainDao mainDao = db.mainDao();
        // updateSuccess is called even when no row had the given id, since an update that matches
        // nothing completes without error.
        addDisposable(mainDao.updateMain(main), new Action() {
            @Override
            public void run() throws Exception {
                if (mainComponent != null)
                    mainComponent.updateSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("MainManager", "error: " + throwable.getMessage());
            }
        });
    }

    /**
     * 删除数据
     *
     * @param main
     * @param context
     */
    public void deleteMain(Main main, Context context) {
        //1. 数据库实例化
        AppDatabase db = AppDatabase.getInstance(context);
        //2. 获取对应的dao
        MainDao mainDao = db.mainDao();
        // Deletion matches on id only; deleteSuccess follows even if no row was removed.
        addDisposable(mainDao.deleteMain(main), new Action() {
            @Override
            public void run() throws Exception {
                if (mainComponent != null)
                    mainComponent.deleteSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("MainManager", "error: " + throwable.getMessage());
            }
        });
    }

    public void deleteAll(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        //2. 获取对应的dao
        MainDao mainDao = db.mainDao();
        // Completion is not reported to the listener; an active getMainList subscription still
        // sees the emptied table as an empty list.
        addDisposable(mainDao.deleteAll(), new Action() {
            @Override
            public void run() {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("MainManager", "error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Work runs on the io scheduler, and the consumer always runs on the Android main thread. A
     * failed query is only logged.
     */
    public <T> void addDisposable(Flowable<T> flowable, Consumer<T> mconsumer) {
        compositeDisposable.add(flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mconsumer,
                throwable -> Log.e("MainManager", "error: " + throwable.getMessage())));
    }

    /**
     * Errors go to the supplied consumer; the Disposable is kept so removeMainComponent can cancel
     * an unfinished write.
     */
    public <T> void addDisposable(Completable completable, Action action, Consumer<? super Throwable> consumer) {
        compositeDisposable.add(completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action, consumer));
    }

    public void release() {
        mainManager = null;
    }

}
