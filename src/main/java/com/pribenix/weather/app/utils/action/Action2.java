/*
 * Callback that takes two arguments, of types T1 and T2, and returns nothing.
 */
package com.pribenix.weather.app.utils.action;

public interface Action2<T1, T2> {
    public void invoke(T1 param1, T2 param2);
}
