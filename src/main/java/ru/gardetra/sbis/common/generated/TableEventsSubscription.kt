/*
 * Callbacks for table changes: lists of models inserted or replaced, removed or updated, removal
 * of all rows, and sync start and end.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Suppress("unused")
@Keep
interface TableEventsSubscription<T> {
    fun OnInsertedOrReplaced(models: ArrayList<T>)

    fun OnRemoved(models: ArrayList<T>)

    fun OnUpdated(models: ArrayList<T>)

    fun OnAllRemoved()

    fun OnBeginSync()

    fun OnEndSync()

}
