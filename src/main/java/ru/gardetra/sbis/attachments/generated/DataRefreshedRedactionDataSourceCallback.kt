/*
 * Base for handlers of the redaction data refresh event; onEvent receives the event parameters as
 * a string map.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedRedactionDataSourceEvent].
 */
@Keep
abstract class DataRefreshedRedactionDataSourceCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(param: HashMap<String, String>)
}
