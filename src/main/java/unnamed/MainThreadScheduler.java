/*
 * Lazily creates one process-wide ScheduledExecutorService that runs work through a Handler on the
 * Android main looper, using double-checked locking.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public abstract class MainThreadScheduler {

    public static volatile ScheduledExecutorService scheduler;

    public static ScheduledExecutorService getScheduler() {
        // Reading the volatile field once into a local avoids a second volatile read on the fast
        // path.
        ScheduledExecutorService scheduledExecutorService = scheduler;
        if (scheduledExecutorService != null) {
            return scheduledExecutorService;
        }
        synchronized (MainThreadScheduler.class) {
            // Checked again under the lock, so two racing threads cannot both create an executor.
            if (scheduler == null) {
                scheduler = new HandlerScheduledExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return scheduler;
    }
}
