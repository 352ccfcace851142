/*
 * Checked exception, since it extends Exception; each constructor passes its message and cause
 * straight to the superclass.
 */
package com.mitarel.weallibrary.mvp.base;

public class MyOwnRuntimeException extends Exception {
    public MyOwnRuntimeException() {
        super();
    }

    public MyOwnRuntimeException(String message) {
        super(message);
    }

    public MyOwnRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public MyOwnRuntimeException(Throwable cause) {
        super(cause);
    }
}
