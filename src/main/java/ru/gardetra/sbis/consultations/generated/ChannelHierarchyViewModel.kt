/*
 * Holds one channel hierarchy node in mutable fields with defaults, so a node built without an id
 * gets a fresh random UUID.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class ChannelHierarchyViewModel(
    var id: UUID = UUID.randomUUID(),
    var name: String = "",
    var parentId: UUID? = null,
    var rootName: String? = null,
    var itemType: ChannelHeirarchyItemType = ChannelHeirarchyItemType.CHANNEL_FOLDER,
    var isGroup: Boolean = false,
    var path: ArrayList<String> = arrayListOf(),
    var icon: ChannelIconType = ChannelIconType.UNKNOWN,
    var groupType: ChannelGroupType = ChannelGroupType.SUPPORT,
    var searchResult: ChannelHierarchySearchResult? = null
)
