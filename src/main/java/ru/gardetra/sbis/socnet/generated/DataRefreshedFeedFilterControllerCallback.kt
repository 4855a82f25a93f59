/*
 * Base for handlers of feed filter refresh events; subclasses get each event's parameters as a
 * string map.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedFeedFilterControllerEvent].
 */
@Keep
abstract class DataRefreshedFeedFilterControllerCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(params: HashMap<String, String>)
}
