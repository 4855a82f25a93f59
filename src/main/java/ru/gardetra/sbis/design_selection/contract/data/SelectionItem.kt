package ru.gardetra.sbis.design_selection.contract.data

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId

/**
 * Элемент списка выбора.
 */
interface SelectionItem {

    /** Идентификатор элемента. */
    val id: SelectionItemId
}
