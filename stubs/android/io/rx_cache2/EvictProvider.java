/*
 * Stand-in for RxCache (io.rx_cache2), which no registry serves: whether a call drops the cached
 * answer and asks again.
 */
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
