/*
 * Static wrappers that pass a Runnable, a Runnable with a fixed result, or a Callable to a
 * ListeningExecutorService and return its Future unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class SubmitHelper {

    /**
     * For a plain Runnable, the Future's value is null once the task succeeds.
     */
    public static Future submit(ListeningExecutorService executor, Runnable task) {
        return executor.submit(task);
    }

    public static Future submitWithResult(ListeningExecutorService executor, 
                                          Runnable task, Object result) {
        // The returned Future yields result after task completes normally.
        return executor.submit(task, result);
    }

    public static Future submitCallable(ListeningExecutorService executor, 
                                        Callable callable) {
        return executor.submit(callable);
    }

}
