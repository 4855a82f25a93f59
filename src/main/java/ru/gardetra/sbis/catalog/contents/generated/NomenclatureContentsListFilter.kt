/*
 * Mutable filter value: a list of nomenclature ids, an optional version date and organization, and
 * a hierarchy flag.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date

@Keep
data class NomenclatureContentsListFilter(
    var nomenclatureIds: ArrayList<Long> = arrayListOf(),
    var versionDate: Date? = null,
    var organization: Long? = null,
    var withHierarchy: Boolean = false
)
