/*
 * Subclasses implement onEvent, which gets userId as a UUID and a LogoutType; name() returns the
 * constructor's name.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class LogoutCompleteCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent(userId: UUID, logoutType: LogoutType)
}
