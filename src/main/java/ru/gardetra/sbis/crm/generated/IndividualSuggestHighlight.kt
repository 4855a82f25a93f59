/*
 * Marks a start-to-end range within one IndividualSuggestField, NAME by default.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class IndividualSuggestHighlight(
    var field: IndividualSuggestField = IndividualSuggestField.NAME,
    var start: Int = 0,
    var end: Int = 0
)
