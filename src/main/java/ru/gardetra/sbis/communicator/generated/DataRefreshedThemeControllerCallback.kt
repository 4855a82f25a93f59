/*
 * Subclasses override onEvent, which receives a HashMap<String, String>; name() returns the
 * constructor value.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Обработчик события [DataRefreshedThemeControllerEvent].
 */
@Keep
abstract class DataRefreshedThemeControllerCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent(param: (HashMap<String, String>))
}
