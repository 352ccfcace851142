/*
 * Stand-in for ButterKnife's binder (com.jakewharton:butterknife, not served; its runtime and
 * annotations are): finds the target's generated X_ViewBinding and runs it over the view.
 */
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            Constructor<?> constructor;
            try {
                constructor = Class.forName(type.getName() + "_ViewBinding", true, type.getClassLoader())
                        .getConstructor(type, View.class);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // A binding class without the (type, View) constructor is skipped here, where
                // ButterKnife throws instead.
                continue;
            }
            try {
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unbinder.EMPTY;
    }
}
