/*
 * Stand-in for RxCache (io.rx_cache2), which no registry serves: implements a provider interface
 * in memory. Each method takes (Observable source, DynamicKey, EvictProvider); the first answer
 * is kept under method and key for the method's LifeCache time (for ever without one) and served
 * again until it expires or the call evicts it. A method that returns Reply gets the answer wrapped.
 */
package io.rx_cache2.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

/**
 * Memory only, lost with the process; RxCache also keeps answers on disk.
 */
public final class RxCache {
    private final Map<String, Object[]> records = new HashMap<>();

    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Observable<Object> source = null;
            String key = method.getName();
            boolean evict = false;
            for (Object arg : args) {
                if (arg instanceof Observable) {
                    source = (Observable<Object>) arg;
                } else if (arg instanceof DynamicKey) {
                    key += "$" + ((DynamicKey) arg).getDynamicKey();
                } else if (arg instanceof EvictProvider) {
                    // Evicts only this key; RxCache's plain EvictProvider evicts every key of the
                    // method.
                    evict = ((EvictProvider) arg).evict();
                }
            }
            LifeCache life = method.getAnnotation(LifeCache.class);
            long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
            boolean reply = method.getGenericReturnType() instanceof ParameterizedType
                    && isReply(((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
            String recordKey = key;
            Observable<Object> fresh = source.doOnNext(data -> put(recordKey, data))
                    .map(data -> reply ? new Reply<>(data) : data);
            boolean evictThis = evict;
            return Observable.defer(() -> {
                Object[] record = get(recordKey);
                if (!evictThis && record != null && System.currentTimeMillis() - (long) record[1] < lifeMillis) {
                    return Observable.just(reply ? new Reply<>(record[0]) : record[0]);
                }
                return fresh;
            });
        });
    }

    private static boolean isReply(Type type) {
        return type == Reply.class || type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Reply.class;
    }

    private synchronized Object[] get(String key) {
        return records.get(key);
    }

    private synchronized void put(String key, Object data) {
        records.put(key, new Object[]{data, System.currentTimeMillis()});
    }
}
