/*
 * Two-argument counterpart of Action1; invoke receives both values and returns nothing.
 */
package com.mitarel.weallibrary.app.utils.action;

public interface Action2<T1, T2> {
    void invoke(T1 t1, T2 t2);
}
