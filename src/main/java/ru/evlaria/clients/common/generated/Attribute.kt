/*
 * Attribute record: a type plus a nullable label and three nullable values, all defaulted.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class Attribute(
    var type: AttributeType = AttributeType.FLOAT,
    var label: String? = null,
    var floatValue: Double? = null,
    var value: String? = null,
    var boolValue: Boolean? = null,
)
