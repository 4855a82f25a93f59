/*
 * Listener base whose onEvent receives a map of string keys to string values; name() returns the
 * constructor's name.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Обработчик события [DataRefreshedChatSearchControllerEvent].
 */
@Keep
abstract class DataRefreshedChatSearchControllerCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent(param: (HashMap<String, String>))
}
