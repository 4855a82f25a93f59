package ru.gardetra.sbis.common.navigation

/**
 * Пункт меню навигации главного экрана.
 */
enum class MenuNavigationItemType {
    NOTIFICATIONS
}
