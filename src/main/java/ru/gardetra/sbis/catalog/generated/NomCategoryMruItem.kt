/*
 * Plain data holder pairing a UUID with a numeric originalId and a name.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class NomCategoryMruItem(
    var id: UUID = UUID(0,0),
    var originalId: Long = 0,
    var name: String = ""
)
