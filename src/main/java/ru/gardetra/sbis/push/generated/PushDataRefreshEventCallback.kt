/*
 * Subclasses implement onEvent to handle the push data refresh event; name() returns the name
 * given at construction, empty by default.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Обработчик события [PushDataRefreshEventEvent].
 */
@Keep
abstract class PushDataRefreshEventCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent()
}
