/*
 * createScheduler ignores its strategy argument and always returns null, so callers get no
 * PrefetchScheduler from it.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public abstract class LazyGridPrefetchUtils {
    public static PrefetchScheduler createScheduler(LazyGridPrefetchStrategy state) {
        return null;
    }
}
