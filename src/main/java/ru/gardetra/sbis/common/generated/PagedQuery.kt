/*
 * Mutable paging settings: direction defaults to TO_NEWER, startFrom to 0, inclusive to false and
 * maxCount to 0.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
data class PagedQuery(
        var direction: QueryDirection = QueryDirection.TO_NEWER,
        var startFrom: Long = 0L,
        var inclusive: Boolean = false,
        var maxCount: Int = 0)
