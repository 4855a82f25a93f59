/*
 * Base for handlers of the sign data refresh event; onEvent receives the event parameters as a
 * string map.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedSignDataSourceEvent].
 */
@Keep
abstract class DataRefreshedSignDataSourceCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(param: HashMap<String, String>)
}
