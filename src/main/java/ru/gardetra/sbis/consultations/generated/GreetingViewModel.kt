/*
 * Mutable record of a greeting's text, attachment flag and optional folder UUID, all defaulted.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class GreetingViewModel(
        var id: UUID = UUID(0, 0),
        var hasAttachments: Boolean = false,
        var text: String = "",
        var folderId: UUID? = null
)
