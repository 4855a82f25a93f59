/*
 * Pairs a type string with a kind string, used by list filters and event payloads.
 */
package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep

@Keep
data class AddFieldType (
    var type: String,
    var kind: String,
)
