/*
 * Abstract handler whose onEvent receives a RefreshEventPayload; name() returns the constructor
 * label, empty by default.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedIRegulationCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent(param: RefreshEventPayload)
}
