/*
 * Named listener base passed to DataRefreshedEvent.subscribe; subclasses implement onEvent, which
 * receives a string map.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedEvent].
 */
@Keep
abstract class DataRefreshedCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(param: HashMap<String, String>)
}
