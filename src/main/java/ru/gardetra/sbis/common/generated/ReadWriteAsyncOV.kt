/*
 * Contract for an observable value read through value and written through setValueAsync, which
 * takes an optional callback and returns an AsyncResult.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Read-write observable value with async value set
 *
 */
@Keep
@Suppress("RedundantVisibilityModifier")
public interface ReadWriteAsyncOV<V, ON_CHANGED_EVENT_TYPE> {
    public abstract val value: V

    public abstract fun onChanged(): ON_CHANGED_EVENT_TYPE

    public abstract fun setValueAsync(value: V, callBack: AsyncResultCallBackVoid?): AsyncResult
}
