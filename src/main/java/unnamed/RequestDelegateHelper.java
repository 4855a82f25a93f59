/*
 * Static entry points that take a RequestDelegate for start, restart, complete and dispose; each
 * body is empty, so calls return without touching the delegate.
 */
package unnamed;

import coil.request.RequestDelegate;

public abstract class RequestDelegateHelper {
   public static void start(RequestDelegate delegate) {
   }

   public static void restart(RequestDelegate delegate) {
   }

   public static void complete(RequestDelegate delegate) {
   }

   public static void dispose(RequestDelegate delegate) {
   }
}
