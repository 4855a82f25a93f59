/*
 * Filter that selects pinned messages for one theme; themeId may be null, and the group flag
 * defaults to false.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class PinnedMessagesFilter(
        /**
         * Theme ID
         */
        var themeId: UUID?,

        /**
         * Is group conversation
         */
        var isGroupConversation: Boolean = false
)
