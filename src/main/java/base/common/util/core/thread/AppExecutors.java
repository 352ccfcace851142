package base.common.util.core.thread;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Shared background threads; {@link #scheduler} runs the periodic ticks of the clock views.
 */
public final class AppExecutors {
    public static final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "app-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private AppExecutors() {
    }
}
