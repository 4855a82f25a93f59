/*
 * Holds four feed filter switches, all false by default, plus an optional channel UUID that
 * defaults to null.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FeedFilterInternal
constructor (
    var unreadOnly: Boolean = false,
    var favoritedOnly: Boolean = false,
    var deletedOnly: Boolean = false,
    var humanOnly: Boolean = false,
    var byChannel: UUID? = null
)
