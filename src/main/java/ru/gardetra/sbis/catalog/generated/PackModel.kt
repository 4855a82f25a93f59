/*
 * Pack record whose fields, including localized name and abbreviation, quantity and denominator,
 * may all be null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class PackModel(
    var name: String? = null,
    var nameLoc: String? = null,
    var qty: Double? = null,
    var abbr: String? = null,
    var abbrLoc: String? = null,
    var code: String? = null,
    var id: Long? = null,
    var denominator: Double? = null
) {
}
