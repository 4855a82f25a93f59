package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class LockSupportUtil {

  /**
   * Parks the current thread, capping the timeout at a fixed maximum.
   */
  public static void parkNanosCapped(Object blocker, long timeoutNanos) {
    // Larger values, Long.MAX_VALUE included, fall to this cap; smaller ones pass unchanged.
    long clampedTimeout = Math.min(timeoutNanos, 2147483647999999999L);
    LockSupport.parkNanos(blocker, clampedTimeout);
  }
}
