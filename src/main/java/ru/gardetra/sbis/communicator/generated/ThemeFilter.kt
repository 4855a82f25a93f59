/*
 * Groups the parameters of a theme query into one mutable value object: optional identifiers, enum
 * filters, a search string, and a paging position made of direction, timestamp or UUID, count and
 * inclusive flag. Every property has a default, so callers set only what differs.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Each instance gets its own empty additionalIds list. Because equals and hashCode read these var
 * fields, mutating an instance changes its hash.
 */
@Keep
data class ThemeFilter(
    var theme: UUID? = null,
    var person: UUID? = null,
    var themeType: ru.gardetra.sbis.communicator.generated.ConversationType = ru.gardetra.sbis.communicator.generated.ConversationType.DIALOG,
    var folderId: UUID? = null,
    var dialogFilter: ru.gardetra.sbis.communicator.generated.DialogFilter = ru.gardetra.sbis.communicator.generated.DialogFilter.ALL,
    var chatFilter: ru.gardetra.sbis.communicator.generated.ChatFilter = ru.gardetra.sbis.communicator.generated.ChatFilter.ALL,
    var chatType: ru.gardetra.sbis.communicator.generated.ChatType = ru.gardetra.sbis.communicator.generated.ChatType.UNKNOWN,
    var searchString: String = "",
    var direction: ru.gardetra.sbis.common.generated.QueryDirection = ru.gardetra.sbis.common.generated.QueryDirection.TO_NEWER,
    var fromTimestamp: Long = 0L,
    var fromFavoriteTimestamp: Long? = null,
    var fromUuid: UUID? = null,
    var count: Int = 0,
    var inclusive: Boolean = false,
    var additionalIds: ArrayList<UUID> = arrayListOf(),
    var needSync: Boolean = false,
    var searchRequestId: UUID? = null
)
