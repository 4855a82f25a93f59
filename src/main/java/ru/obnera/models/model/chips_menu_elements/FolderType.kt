package ru.obnera.models.model.chips_menu_elements

/**
 * Тип папки меню.
 */
enum class FolderType {
    MENU,
    FOLDER,
    GROUP
}
