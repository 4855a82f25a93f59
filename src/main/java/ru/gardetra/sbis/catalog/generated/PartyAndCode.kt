/*
 * Mutable record in which every field, including the nested PacksModel, is nullable and defaults
 * to null, so an empty instance needs no arguments.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class PartyAndCode(
    var code: String? = null,
    var type: Int? = null,
    var id: Long? = null,
    var packing: Long? = null,
    var pack: PacksModel? = null,
    var partyCode: String? = null,
    var order: Int? = null
)
