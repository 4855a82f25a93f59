package ru.gardetra.sbis.design_selection.contract.customization.selection

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Обработчик нажатий на элементы списка выбора.
 */
interface SelectionClickDelegate {

    /** Нажата кнопка добавления [item] к выбранным. */
    fun onAddButtonClicked(item: SelectionItem)
}
