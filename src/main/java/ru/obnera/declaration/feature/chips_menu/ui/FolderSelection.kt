package ru.obnera.declaration.feature.chips_menu.ui

import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem

/**
 * Выбор папки [folder] в списке папок меню.
 *
 * @property isAutomatic папка выбрана не нажатием пользователя
 */
data class FolderSelection(
    val folder: ChipsMenuFolderItem,
    val isAutomatic: Boolean
)
