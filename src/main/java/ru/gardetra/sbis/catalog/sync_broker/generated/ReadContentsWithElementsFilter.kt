/*
 * Mutable filter of nom IDs and integer content types, plus withHierarchy and withBase flags, both
 * false by default.
 */
package ru.gardetra.sbis.catalog.sync_broker.generated

import androidx.annotation.Keep

@Keep
data class ReadContentsWithElementsFilter(
    var nomIds: ArrayList<Long> = arrayListOf(),
    var contentTypes: ArrayList<Int> = arrayListOf(),
    var withHierarchy: Boolean = false,
    var withBase: Boolean = false
)
