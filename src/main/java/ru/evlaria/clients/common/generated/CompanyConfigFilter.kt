/*
 * Filter keyed by uuidSpp and headUuidSpp, with aboutWidgets defaulting to false.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CompanyConfigFilter(
    var uuidSpp: UUID,
    var headUuidSpp: UUID,
    var aboutWidgets: Boolean = false,
)
