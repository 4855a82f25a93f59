package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Applied documents with the positions to update and to insert for a nomenclature.
 */
@Keep
data class ApplyedDocsForNom(
    var applyedDocs: ArrayList<ApplyedDocumentInfo> = ArrayList(),
    var updatePositions: ArrayList<PositionInfo> = ArrayList(),
    var insertPositions: ArrayList<PositionInfo> = ArrayList()
)
