/*
 * Bundles search text, an optional folder and an optional filter string for
 * RecipientController.get.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

@Keep
data class RecipientFilter (
    var searchString: String = "",
    var folder: RecipientId? = null,
    var filter: String? = null,
)
