/*
 * Base for handlers of wall refresh events; subclasses get each event's parameters as a string
 * map.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedWallControllerEvent].
 */
@Keep
abstract class DataRefreshedWallControllerCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(params: HashMap<String, String>)
}
