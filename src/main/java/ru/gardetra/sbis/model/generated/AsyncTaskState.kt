/*
 * Lifecycle of an asynchronous task: still running, ready, or cancelled.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Состояние асинхронной задачи. */
@Keep
enum class AsyncTaskState {
    RUNNING,
    READY,
    CANCELLED
}
