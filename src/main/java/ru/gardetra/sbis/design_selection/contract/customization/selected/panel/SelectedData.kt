package ru.gardetra.sbis.design_selection.contract.customization.selected.panel

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Выбранные элементы [items], в порядке выбора.
 */
data class SelectedData<out ITEM : SelectionItem>(val items: List<ITEM>)
