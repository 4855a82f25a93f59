// Stand-in for the maker's hall scheme library (a renderer of a restaurant's hall that can't be had
// here): an item of the scheme, a table with its places and state.
package ru.gardetra.sbis.hallscheme.v2.business.model.hallschemeitem

import java.util.UUID

/**
 * Стол схемы зала [cloudId] с названием [name].
 *
 * @property place число мест, null - не задано.
 * @property busy стол занят.
 * @property isBookingLocked бронь стола запрещена.
 */
data class HallSchemeItem(
    val uuid: UUID?,
    val cloudId: Int,
    val name: String,
    val place: Int?,
    val busy: Boolean,
    val isBookingLocked: Boolean
)
