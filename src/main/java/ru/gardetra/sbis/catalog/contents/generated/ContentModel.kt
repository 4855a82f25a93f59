/*
 * Holds one catalog content record and its nested element list as a mutable data class. Every
 * constructor parameter has a default, so an instance can be built with no arguments and then
 * filled field by field. @Keep stops code shrinking from removing or renaming the class and its
 * members.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.model.generated.LocalStatus

/**
 * Nullable fields default to null, so an unset field can be told apart from a set one. The
 * elements list defaults to a fresh empty list for each instance and is never null. Generated
 * equals and hashCode cover every constructor field, so changing a field changes the hash.
 */
@Keep
data class ContentModel(var id: UUID = UUID(0L, 0L),
                        var originalId: Long = 0L,
                        var type: ContentType? = null,
                        var modifierGroupType: ModifierGroupType? = null,
                        var nomenclatureId: Long? = null,
                        var nomenclatureName: String? = null,
                        var deleted: Boolean? = null,
                        var maxQty: Double? = null,
                        var minQty: Double? = null,
                        var measureCode: String? = null,
                        var name: String? = null,
                        var priceMode: ContentPriceMode? = null,
                        var ordinalNumber: Long? = null,
                        var fromDate: Date? = null,
                        var toDate: Date? = null,
                        var organization: ArrayList<Long>? = null,
                        var comment: String? = null,
                        var mainContent: Long? = null,
                        var localStatus: LocalStatus? = null,
                        var elements: ArrayList<ContentElementModel> = arrayListOf()
)
