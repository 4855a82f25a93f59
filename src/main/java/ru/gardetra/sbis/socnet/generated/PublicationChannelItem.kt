/*
 * Holds one publication channel entry: the channel, defaulting to MY_WALL, plus an optional UUID
 * and visibility.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PublicationChannelItem(

    
    var channel: PublicationChannel = PublicationChannel.MY_WALL,

    var uuid: UUID? = null,

    var visibility: Visibility? = null
)
