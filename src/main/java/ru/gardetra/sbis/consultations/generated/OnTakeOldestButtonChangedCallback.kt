/*
 * Subclasses implement onEvent to handle the event; name() returns the constructor's name, which
 * is empty by default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Обработчик события [OnTakeOldestButtonChangedEvent].
 */
@Keep
abstract class OnTakeOldestButtonChangedCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent()
}
