/*
 * Base for handlers of feed refresh events; subclasses receive each event's parameters as a string
 * map.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedFeedControllerEvent].
 */
@Keep
abstract class DataRefreshedFeedControllerCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(params: HashMap<String, String>)
}
