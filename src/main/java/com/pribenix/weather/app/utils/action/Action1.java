/*
 * Callback that takes one argument of type T1 and returns nothing.
 */
package com.pribenix.weather.app.utils.action;

public interface Action1<T1> {
    public void invoke(T1 param1);
}
