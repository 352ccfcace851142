/*
 * Stand-in for RxCache (io.rx_cache2), which no registry serves: an answer with where it came from.
 */
package io.rx_cache2;

public final class Reply<T> {
    private final T data;
    private final boolean fromCache;

    public Reply(T data, boolean fromCache) {
        this.data = data;
        this.fromCache = fromCache;
    }

    public T getData() {
        return data;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
