/*
 * Lists the two queue kinds; Keep protects them from shrinking.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Тип очереди.
 */
@Keep
enum class QueueType {
    STREAM,

    PERSON
}
