// Stand-in for the maker's hall scheme library (a renderer of a restaurant's hall that can't be had
// here): the scheme's input and the model that the view shows.
package ru.gardetra.sbis.hallscheme.v2.business.model

import ru.gardetra.sbis.hallscheme.v2.business.model.hallschemeitem.HallSchemeItem

/**
 * Данные схемы зала: границы [left], [top], [right], [bottom] и столы [items].
 */
data class HallSchemeModelDto(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val items: List<HallSchemeItem>
)

/**
 * Схема зала, подготовленная к показу: столы [items] в порядке показа.
 */
data class HallSchemeModel(
    val items: List<HallSchemeItem>
)
