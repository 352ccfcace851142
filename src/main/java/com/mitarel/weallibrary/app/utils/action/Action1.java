/*
 * Callback taking one argument and returning nothing, run through invoke.
 */
package com.mitarel.weallibrary.app.utils.action;

public interface Action1<T1> {
    void invoke(T1 t1);
}
