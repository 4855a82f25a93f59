/*
 * Subclasses implement onEvent to handle the push types data refresh event; name() returns the
 * name given at construction, empty by default.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Обработчик события [PushTypesDataRefreshEventEvent].
 */
@Keep
abstract class PushTypesDataRefreshEventCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent()
}
