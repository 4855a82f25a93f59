package ru.gardetra.sbis.main_screen_decl.navigation

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Источник видимости пунктов главного меню.
 */
fun interface NavigationVisibilityProvider {

    /** Виден ли пункт [item] в меню. */
    fun isVisible(item: NavigationItem): Boolean
}
