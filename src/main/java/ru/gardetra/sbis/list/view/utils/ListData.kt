package ru.gardetra.sbis.list.view.utils

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Section

/**
 * Данные списка: элементы, разложенные по секциям, и начальная позиция прокрутки.
 */
interface ListData {

    /** Все элементы списка подряд. */
    val items: List<Item<out Any, out RecyclerView.ViewHolder>>

    /** Позиция, к которой список прокручивается при показе данных. */
    val positionToInitialScroll: Int

    /** Прокручивать ли к [positionToInitialScroll], даже если список уже прокручен. */
    val forceScrollToInitialPosition: Boolean

    /** Секции списка. */
    fun getSections(): List<Section>

    /** Пуст ли список. */
    fun isEmpty(): Boolean

    /** Данные [listData] с элементом, перенесённым с [from] на [to]; null - перенос невозможен. */
    fun reorder(listData: ListData, from: Int, to: Int): ListData?
}
