/*
 * Base class for subscribers notified without a payload each time the event fires.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedIDocUserCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent()
}
