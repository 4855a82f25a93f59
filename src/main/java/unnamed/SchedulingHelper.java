/*
 * Static forwarders that pass every argument unchanged to the matching schedule method of a Guava
 * ListeningScheduledExecutorService and return its future typed as ScheduledFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class SchedulingHelper {
    public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService executor, Runnable command, long delay, TimeUnit unit) {
        return executor.schedule(command, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService executor, Callable callable, long delay, TimeUnit unit) {
        return executor.schedule(callable, delay, unit);
    }

    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService executor, Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Fixed rate spaces the starts of runs by the period: an initial delay of 1 and a period
        // of 5 seconds start runs at 1, 6 and 11 seconds.
        return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService executor, Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // Fixed delay waits the given delay after each run ends before the next one begins.
        return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
