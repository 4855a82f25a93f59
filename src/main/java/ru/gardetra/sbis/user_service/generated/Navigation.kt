/*
 * Paging parameters for list calls, defaulting to forward cursor navigation with zero pageSize.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
data class Navigation(
    var page: Int? = null,
    var cursor: Int? = null,
    var direction: DirectionType = DirectionType.FORWARD,
    var pageSize: Long = 0,
    var type: NavigationType = NavigationType.CURSOR
)
