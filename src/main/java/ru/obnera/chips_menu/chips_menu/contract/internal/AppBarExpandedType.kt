package ru.obnera.chips_menu.chips_menu.contract.internal

/**
 * Состояние шапки меню: свёрнута (скрыта или видна) или развёрнута.
 */
enum class AppBarExpandedType {
    COLLAPSED,
    COLLAPSED_AND_GONE,
    COLLAPSED_AND_VISIBLE,
    EXPANDED_AND_VISIBLE
}
