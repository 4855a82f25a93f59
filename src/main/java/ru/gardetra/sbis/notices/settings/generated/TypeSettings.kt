/*
 * Holds one notice type's settings: its UUID, name, on flag, node id, enabled types text and a
 * nesting flag.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TypeSettings(
    var notificationType: UUID = UUID(0, 0),
    var name: String = "",
    var isOn: Boolean = false,
    var nodeId: Int = 0,
    var enabledTypes: String = "",
    var hasNestedSettings: Boolean = false
)
