package ru.gardetra.sbis.design.design_menu.model

/**
 * Состояние выбора элемента меню.
 */
enum class ItemSelectionState {
    CHECKED,
    UNCHECKED
}
