/*
 * Holds mutable criteria for filtering content, with a default for every field, so a filter can be
 * built empty and then filled in.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class ContentFilter(
    var base: BaseFilter = BaseFilter(),
    var byNomenclatureIds: ArrayList<Long> = arrayListOf(),
    var byType: ArrayList<ContentType> = arrayListOf(),
    var byDate: Date? = null,
    var byOrgId: Long = 0,
    var withHierarchy: Boolean = false,
    var withEnrichment: Boolean = false
)
