/*
 * Connects an Android OutcomeReceiver callback to a Kotlin coroutine Continuation. The first
 * onResult or onError call resumes the continuation with the value or with a failure Result. The
 * inherited AtomicBoolean then turns every later callback into a no-op, because a continuation may
 * be resumed only once.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public void onResult(Object result) {
        if (compareAndSet(false, true)) {
            // The raw value is passed as a successful Result, because a successful Result's inline
            // representation is the value itself.
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
