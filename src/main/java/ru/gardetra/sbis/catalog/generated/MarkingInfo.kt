/*
 * Holds the marking data for one product: group, type, certification document details, ratio,
 * licenses and flags. Nullable fields stay null until set.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class MarkingInfo(
    var group: MarkedProductionGroup? = null,
    var type: MarkedProductionType? = null,
    var tnvad: String? = null,
    var documentType: MarkedCertificationDocumentType? = null,
    var documentDate: String? = null,
    var documentNumber: String? = null,
    var eiu: String? = null,
    var ratio: Double? = null,
    var licenses: ArrayList<MarkingLicense> = ArrayList(),
    var codeRawMaterials: String? = null,
    var nicotineConcentration: Long? = null,
    var isMarkingRequired: Boolean = false,
    var isDraftBeer: Boolean = false
)
