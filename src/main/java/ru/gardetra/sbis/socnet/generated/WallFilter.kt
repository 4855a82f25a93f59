/*
 * Holds the mutable query that WallController list and refresh calls take; only the channel has no
 * default value.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

@Keep
data class WallFilter(

    var channel: UUID,

    var direction: QueryDirection = QueryDirection.TO_NEWER,

    var count: Int = 0,

    var anchor: FeedAnchor? = null,

    var inclusive : Boolean = false,

    var searchText: String? = null
) {
}
