/*
 * Named event handler; name() returns the constructor's name, empty by default.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
abstract class SocnetUpdateCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent()
}
