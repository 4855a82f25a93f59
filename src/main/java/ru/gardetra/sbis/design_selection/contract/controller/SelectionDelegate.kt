package ru.gardetra.sbis.design_selection.contract.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Выбор элементов [ITEM] в источнике данных экрана выбора.
 */
interface SelectionDelegate<ITEM : SelectionItem> {

    /** Выбранные элементы. */
    fun getSelectedItems(): List<ITEM>

    /** Все выбранные элементы при подтверждении выбора. */
    fun getAllSelectedItems(): List<ITEM>

    /** Выбрано ли что-нибудь. */
    fun hasSelectedItems(): Boolean

    /** Заменить выбранное элементом [id]; [withNotify] - сообщить, что список изменился. */
    fun replaceSelected(id: SelectionItemId, withNotify: Boolean)

    /** Выбрать элемент [id]; [withNotify] - сообщить, что список изменился. */
    fun select(id: SelectionItemId, withNotify: Boolean)

    /** Снять выбор с элемента [id]. */
    fun unselect(id: SelectionItemId)

    /** Завершить одиночный выбор элементом [id]: он остаётся единственным выбранным. */
    fun singleComplete(id: SelectionItemId): ITEM

    /** Обработчик изменения списка из-за выбора; null - снять. */
    fun setOnFilterChangedCallback(callback: (() -> Unit)?)
}
