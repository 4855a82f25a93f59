/*
 * Contract for an observable value read by getValue and written by setValue, which declares
 * SbisException so Java callers see a checked exception.
 */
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
    public abstract fun getValue(): V

    @Throws(SbisException::class)
    public abstract fun setValue(value: V)

    public abstract fun onChanged(): ON_CHANGED_EVENT_TYPE
}
