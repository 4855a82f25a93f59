/*
 * Named handler base; name() returns the constructor argument, empty by default.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedFailedAuthServiceCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent()
}
