/*
 * Wraps the string id of a selectable entry in its own type.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

@Keep
data class GeneralSelectionStringId (
    var id: String = "",
)
