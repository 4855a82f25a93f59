package ru.obnera.declaration.feature.chips_menu.ui

import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Холдеры элементов меню-чипсов для списков, которые встраивают меню.
 */
interface ChipsMenuHolderProvider {

    /** Горизонтальный отступ элемента [item] в списке. */
    fun getMenuItemHorizontalPadding(item: ChipsMenuDataItem<Any>): Int

    /** Создание холдера элемента [item]; [hasToolbar] - у списка есть тулбар. */
    fun getViewHolderHelper(item: ChipsMenuDataItem<Any>, hasToolbar: Boolean): ViewHolderHelper<Any, AbstractViewHolder<Any>>
}
