/*
 * Base for handlers of the sign view model data refresh event; onEvent receives the event
 * parameters as a string map.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedSignViewModelDataSourceEvent].
 */
@Keep
abstract class DataRefreshedSignViewModelDataSourceCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(param: HashMap<String, String>)
}
