/*
 * Holds one selectable entry with a title, optional subtitle, and folder and child-element flags.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

@Keep
data class GeneralSelectionString (
    var id: String = "",
    var title: String = "",
    var subtitle: String? = null,
    var isFolder: Boolean = false,
    var hasElements: Boolean = false,
)
