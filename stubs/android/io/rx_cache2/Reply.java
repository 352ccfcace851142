/*
 * Stand-in for RxCache (io.rx_cache2), which no registry serves: an answer, wrapped.
 */
package io.rx_cache2;

public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
