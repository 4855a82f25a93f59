/*
 * Abstract handler whose onEvent takes no arguments; name() returns the constructor label, empty
 * by default.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedIPhaseCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent()
}
