package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Collection filter for operator collection.
 *
 * @param channelId Identifier of channel for get current channel operators.
 *
 * @param uuids Operators identifiers filter include list.
 *
 * @param excludeUuids Operators identifiers filter exclude list.
 *
 * @param searchQuery Operators search query.
 */
@Keep
data class OperatorCollectionFilter(
    var channelId: UUID? = null,
    var uuids: ArrayList<UUID> = ArrayList(),
    var excludeUuids: ArrayList<UUID> = ArrayList(),
    var searchQuery: String? = null
)
