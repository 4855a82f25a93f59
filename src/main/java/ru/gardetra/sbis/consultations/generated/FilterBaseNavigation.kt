/*
 * Paging settings: whether to include the anchor, a direction defaulting to TO_NEWER, and a limit
 * defaulting to 0.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.QueryDirection

@Keep
public data class FilterBaseNavigation(
        var includeAnchor: Boolean = false,
        var direction: QueryDirection = QueryDirection.TO_NEWER,
        var limit: Long = 0
)
