/*
 * Mutable record of a product's local status, UUID, numeric id, deletion flag and nomType, with
 * defaults so an empty instance can be built.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.model.generated.LocalStatus

@Keep
data class ConditionalProductModel(
        var localStatus: LocalStatus = LocalStatus.LS_CREATED,
        var uuid: UUID = UUID(0L, 0L),
        var originalId: Long = 0L,
        var isDeleted: Boolean = false,
        var nomType: Long = 0L)
