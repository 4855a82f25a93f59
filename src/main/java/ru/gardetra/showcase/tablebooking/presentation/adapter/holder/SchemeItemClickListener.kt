package ru.gardetra.showcase.tablebooking.presentation.adapter.holder

import ru.gardetra.sbis.hallscheme.v2.HallSchemeV2
import ru.gardetra.sbis.hallscheme.v2.business.model.hallschemeitem.HallSchemeItem

/**
 * Слушатель нажатий на столы схемы зала; у превью в списке залов нажатия на столы ничего не делают
 * (нажатие выбирает сам зал).
 */
internal class SchemeItemClickListener(
    private val onClick: (item: HallSchemeItem, position: Int) -> Unit = { _, _ -> }
) : HallSchemeV2.OnItemClickListener {

    override fun onItemClick(item: HallSchemeItem, position: Int) {
        onClick(item, position)
    }
}
