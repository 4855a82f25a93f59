/*
 * Describes one marked production group with display names, optional synonyms, a tobacco flag and
 * an icon name; every field has a default.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class MarkedProductionDesc(
    var index: MarkedProductionGroup = MarkedProductionGroup.TABACCO,
    var name: String = "",
    var nameAlternate: String = "",
    var synonyms: ArrayList<String>? = null,
    var isTobacco: Boolean = false,
    var iconName: String = ""
)
