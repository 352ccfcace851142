package com.pribenix.weather.db.component;

import java.util.List;

/**
 * Receives the results of MainManager's work on the Main table, on the main thread.
 */
public interface MainComponent<T> {

    void getList(List<T> list);

    void findById(T t);

    void addSuccess();

    void updateSuccess();

    void deleteSuccess();
}
