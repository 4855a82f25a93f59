/*
 * Search criteria passed to the individual-suggest provider's get; every field defaults to null.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class IndividualSuggestFilter(
    var value: String? = null,
    var responsible: Int? = null,
    var typePriority: ArrayList<ContactDataType>? = null,
    var types: ArrayList<ContactDataType>? = null
)
