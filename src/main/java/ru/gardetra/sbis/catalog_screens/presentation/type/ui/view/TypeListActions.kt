package ru.gardetra.sbis.catalog_screens.presentation.type.ui.view

import java.util.UUID

/**
 * Действия пользователя в списке типов номенклатуры.
 */
internal interface TypeListActions {

    /** Выбран тип номенклатуры [id]. */
    fun onItemClicked(id: UUID)

    /** Открыта папка ([isFolder]) или произошёл возврат в корень. */
    fun openFolder(isFolder: Boolean)

    /** Нажата кнопка «назад». */
    fun backButtonClicked()

    /** Нажата кнопка закрытия. */
    fun closeButtonClicked()
}
