package ru.gardetra.sbis.design.design_menu.api

/**
 * Элемент меню, по нажатию на который выполняется [handler].
 */
interface ClickableItem {

    /** Действие по нажатию, null - без действия. */
    var handler: (() -> Unit)?
}
