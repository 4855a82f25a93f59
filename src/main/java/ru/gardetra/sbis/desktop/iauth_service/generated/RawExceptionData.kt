/*
 * Mutable error record: optional UUID and data, integer type and code, and two messages.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RawExceptionData(
        var id: UUID? = null,
        var type: Int = 0,
        var data: String? = null,
        var code: Int = 0,
        var message: String = "",
        var userMessage: String = "",
)
