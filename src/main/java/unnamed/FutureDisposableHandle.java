/*
 * Lets a coroutine disposal cancel a Future; dispose passes false, so a task that is already
 * running is not interrupted.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

/**
 * A disposable handle that is cancelling Future.
 */
public final class FutureDisposableHandle implements DisposableHandle {
  public final Future<?> future;

  public FutureDisposableHandle(Future<?> future) {
    this.future = future;
  }

  @Override
  public void dispose() {
    future.cancel(false);
  }

  @Override
  public String toString() {
    // Used only for display; it prints the Future's own toString.
    return "DisposableFutureHandle[" + future + ']';
  }
}
