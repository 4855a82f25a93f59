/*
 * Scope coroutine that, when run as a Runnable, cancels itself with a TimeoutCancellationException
 * built from its timeout, the context's Delay and itself. Its name string appends the timeout in
 * milliseconds.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
   public final long timeoutMillis;

   public TimeoutCoroutine(long timeoutMillis, Continuation uCont) {
      super(uCont.getContext(), uCont);
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public String nameString$kotlinx_coroutines_core() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.nameString$kotlinx_coroutines_core());
      // For example, a timeout of 500 appends (timeMillis=500) to the inherited name.
      builder.append("(timeMillis=");
      builder.append(this.timeoutMillis);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void run() {
      this.cancelCoroutine(TimeoutKt.TimeoutCancellationException(this.timeoutMillis, DelayKt.getDelay(this.getContext()), this));
   }
}
