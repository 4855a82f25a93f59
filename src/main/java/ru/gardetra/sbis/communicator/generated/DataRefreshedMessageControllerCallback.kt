/*
 * Subclasses implement onEvent, which receives a HashMap<String, String>, and are passed to
 * DataRefreshedMessageControllerEvent; name() echoes the constructor argument.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Обработчик события [DataRefreshedMessageControllerEvent].
 */
@Keep
abstract class DataRefreshedMessageControllerCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent(param: (HashMap<String, String>))
}
