/*
 * Pairs a parameter name with a typed variant value from AdditionalValueType.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

@Keep
data class AdditionalParameter(
        var name: String = "",
        var value: AdditionalValueType = AdditionalValueType()
)
