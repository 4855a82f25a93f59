package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Read-write observable value
 *
 */
@Keep
@Suppress("RedundantVisibilityModifier")
public interface ReadWriteOV<V, ON_CHANGED_EVENT_TYPE> {
    public abstract var value: V
        /**
         * Declared so that Java callers have to handle SbisException when setting value.
         */
        @Throws(SbisException::class)
        set

    public abstract fun onChanged(): ON_CHANGED_EVENT_TYPE
}
