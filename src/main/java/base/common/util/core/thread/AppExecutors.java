package base.common.util.core.thread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared background threads; {@link #scheduler} runs the periodic ticks of the clock views.
 */
public final class AppExecutors {
    /**
     * Its queue holds each periodic task's future, not the task, so the future is kept by its task
     * and remove(task) cancels it.
     */
    public static final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "app-scheduler");
        thread.setDaemon(true);
        return thread;
    }) {
        private final Map<Runnable, ScheduledFuture<?>> periodic = new ConcurrentHashMap<>();

        @Override
        public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            ScheduledFuture<?> future = super.scheduleWithFixedDelay(command, initialDelay, delay, unit);
            periodic.put(command, future);
            return future;
        }

        @Override
        public boolean remove(Runnable task) {
            ScheduledFuture<?> future = periodic.remove(task);
            return future != null ? future.cancel(false) : super.remove(task);
        }
    };

    private AppExecutors() {
    }
}
