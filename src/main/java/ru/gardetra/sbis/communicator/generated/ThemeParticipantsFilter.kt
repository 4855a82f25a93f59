/*
 * Describes a participant query for one theme, paging from an optional anchor UUID in a direction,
 * with count, inclusivity, search text, parent and administrator options.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

@Keep
data class ThemeParticipantsFilter(
        var theme: UUID,
        var from: UUID?,
        var direction: QueryDirection = QueryDirection.TO_NEWER,
        var count: Int = 0,
        var inclusive: Boolean = false,
        var searchString: String? = null,
        var parentId: UUID? = null,
        var includeAdministrators: Boolean = false)
