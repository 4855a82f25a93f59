/*
 * Ties a Future to a coroutine continuation by registering a FutureCancelHandler built from that
 * future, to run when the continuation is cancelled.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationKt;

public abstract class CancellableFutureBinder {
    public static final void cancelFutureOnCancel(CancellableContinuation cancellableContinuation, Future future) {
        CancellableContinuationKt.invokeOnCancellation(cancellableContinuation, new FutureCancelHandler(future));
    }
}
