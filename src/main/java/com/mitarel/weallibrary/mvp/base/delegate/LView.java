/*
 * Only showMessage must be implemented; the loading hooks do nothing by default.
 */
package com.mitarel.weallibrary.mvp.base.delegate;

public interface LView {

    void showMessage(String message);

    default void showLoading() {

    }

    default void hideLoading() {

    }
}
