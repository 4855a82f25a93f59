/*
 * Marks the current thread as the holder of a TaskQueue for the lifetime of this object and
 * releases it on close.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.TaskQueue;
import com.google.mlkit.common.sdkinternal.zzw;

import java.io.Closeable;

public final class ThreadConfinedScope implements Closeable {
  public final TaskQueue taskQueue;

  public ThreadConfinedScope(TaskQueue taskQueue, zzw marker) {
    this.taskQueue = taskQueue;
    // checkState throws IllegalStateException if another holder is already recorded, so scopes
    // must not overlap.
    Preconditions.checkState(TaskQueue.a(taskQueue).getAndSet(Thread.currentThread()) == null);
  }

  @Override
  public final void close() {
    // The holder is cleared before TaskQueue.b runs.
    TaskQueue.a(taskQueue).set(null);
    TaskQueue.b(taskQueue);
  }
}
