/*
 * Base for handlers of socnet data refreshes; each event arrives as a map of string parameters.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Обработчик обновления данных соцсети.
 */
@Keep
abstract class DataRefreshCallbackSocnet(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(params: HashMap<String, String>)
}
