/*
 * Mutable record linking optional event and channel ids to an ordinal, name, position, comment and
 * url.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class MotivationInternal(
    var event: UUID? = null,
    var channel: UUID? = null,
    var ordinal: Short = 0,
    var name: String = "",
    var position: String? = null,
    var comment: String? = null,
    var url: String = ""
)
