/*
 * Describes one channel list entry; unlike the hierarchy model, the caller must supply the id, and
 * groupType is a raw Short.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ChannelListViewModel(
    var id: UUID,
    var icon: ChannelIconType = ChannelIconType.UNKNOWN,
    var label: String = "",
    var groupType: Short = 0,
    var searchResult: ChannelSearchResult? = null
)
