/*
 * Listener base with a parameterless onEvent; name() returns the name given at construction.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedChatAdministratorsControllerEvent].
 */
@Keep
abstract class DataRefreshedChatAdministratorsControllerCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent()
}
