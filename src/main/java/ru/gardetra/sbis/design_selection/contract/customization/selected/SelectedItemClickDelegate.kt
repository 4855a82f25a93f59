package ru.gardetra.sbis.design_selection.contract.customization.selected

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Обработчик нажатий на выбранные элементы.
 */
interface SelectedItemClickDelegate {

    /** Нажат крестик: снять выбор с [item]. */
    fun onUnselectClicked(item: SelectionItem)
}
