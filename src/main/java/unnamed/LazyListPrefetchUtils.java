/*
 * createScheduler ignores its strategy argument and always returns null, so callers get no
 * PrefetchScheduler from it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public abstract class LazyListPrefetchUtils {
    public static PrefetchScheduler createScheduler(LazyListPrefetchStrategy trigger) {
        return null;
    }
}
