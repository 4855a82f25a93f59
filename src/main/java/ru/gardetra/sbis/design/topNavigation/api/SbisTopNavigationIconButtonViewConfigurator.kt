package ru.gardetra.sbis.design.topNavigation.api

import android.view.View

/**
 * Даёт настроить View кнопки-иконки, которую шапка создала для элемента правой части.
 */
class SbisTopNavigationIconButtonViewConfigurator(private val view: View) {

    /** Настроить View кнопки действием [action]. */
    fun configure(action: (View) -> Unit) {
        action(view)
    }
}
