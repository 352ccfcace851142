/*
 * Stand-in for RxCache (io.rx_cache2), which no registry serves: evicts the answer of one dynamic key.
 */
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {

    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
