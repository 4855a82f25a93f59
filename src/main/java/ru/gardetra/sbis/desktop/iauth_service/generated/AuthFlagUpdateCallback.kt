/*
 * Named handler whose subclasses implement onEvent with no arguments; name() returns the
 * constructor name.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
abstract class AuthFlagUpdateCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent()
}
