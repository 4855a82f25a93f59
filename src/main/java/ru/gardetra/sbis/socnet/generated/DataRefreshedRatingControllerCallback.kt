/*
 * Base for rating refresh handlers; unlike its sibling callbacks, onEvent may receive a null
 * parameter map.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedRatingControllerEvent].
 */
@Keep
abstract class DataRefreshedRatingControllerCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(params: HashMap<String, String>?)
}
