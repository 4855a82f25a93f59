package ru.gardetra.sbis.consultations.generated

/**
 * Generic class for pagination alias [AnchorCollectionList<FilteredSupportChatModel, FilteredSupportChatAnchor>].
 */
typealias SupportChatsFilteredList = AnchorCollectionList<FilteredSupportChatModel, FilteredSupportChatAnchor>
