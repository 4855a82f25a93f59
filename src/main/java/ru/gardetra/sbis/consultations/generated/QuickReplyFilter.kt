/*
 * Query filter for the quick reply list, with greeting and edit-search flags and a nullable
 * channel, parent and search text.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class QuickReplyFilter(

        var isGreeting: Boolean = false,

        var channelId: UUID? = null,

        var parentId: UUID? = null,

        var isEditSearch: Boolean = false,

        var searchQuery: String? = null

)
