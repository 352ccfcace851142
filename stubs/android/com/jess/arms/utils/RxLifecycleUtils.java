/*
 * Stand-in for MVPArms (me.jessyan:arms), which no registry serves: ends a request's stream when
 * the screen that started it is destroyed.
 */
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException("view isn't a LifecycleOwner");
        }
        BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                events.onNext(event);
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        // Always ends on ON_DESTROY; MVPArms ends at the event matching when subscribed.
        return RxLifecycle.bindUntilEvent(events, Lifecycle.Event.ON_DESTROY);
    }
}
