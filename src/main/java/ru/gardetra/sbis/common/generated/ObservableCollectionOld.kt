/*
 * Contract to schedule an async sync with a callback, set a listener of type T, and dispose.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
interface ObservableCollectionOld<T> {

    fun scheduleSyncAsync(callback: AsyncResultCallBackVoid?): AsyncResult

    fun setListener(listener: T?)

    fun dispose()
}
