/*
 * Plain mutable holder of a task id, with flags for success and for having data.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep

data class AsyncTaskModel (
    var taskId: UUID? = null,
    var taskSuccessed: Boolean = false,
    var taskHasData: Boolean = false
)
