package ru.gardetra.sbis.crud4.view.viewmodel

/**
 * Действия пользователя над элементом списка, которые маппер передаёт компоненту списка.
 */
interface ItemActionDelegate<SOURCE_ITEM, IDENTIFIER> {

    /** Нажатие на элемент. */
    fun itemClick(item: SOURCE_ITEM)

    /** Открыть папку [item]. */
    fun openFolderClick(item: SOURCE_ITEM)

    /** Развернуть папку [item] на месте. */
    fun expandFolderClick(item: SOURCE_ITEM)

    /** Выделение элемента [item]. */
    fun selectClick(item: SOURCE_ITEM)

    /** Своё действие [action] над элементом [item]. */
    fun customAction(item: SOURCE_ITEM, action: String)
}
