/*
 * Bundles category event metadata: a nested EventMetadataModel over NomCategoryModel and Boolean,
 * which defaults to a new instance, plus an optional sync hint and optional path entries keyed by
 * a one-UUID tuple.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.SyncHint
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class NomCategoryEventMetadataModel (

	var `data`: ru.gardetra.sbis.model.generated.EventMetadataModel<NomCategoryModel, Boolean> = ru.gardetra.sbis.model.generated.EventMetadataModel(),

	var hint: SyncHint? = null,

	var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null

)
