package ru.gardetra.sbis.consultations.generated

/**
 * Generic class for pagination alias [AnchorCollectionList<ChipsFilteredSupportChatModel, ChatIdAnchor>].
 */
typealias FilteredSupportChatsList = AnchorCollectionList<ChipsFilteredSupportChatModel, ChatIdAnchor>
