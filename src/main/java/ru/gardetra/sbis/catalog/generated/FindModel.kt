package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * A nomenclature found by its marking code.
 */
@Keep
data class FindModel(
    var id: UUID? = null,
    var name: String? = null
)
