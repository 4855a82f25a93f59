package ru.gardetra.sbis.design.topNavigation.api

import android.view.View
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton

/**
 * Элемент правой части шапки.
 */
sealed class SbisTopNavigationActionItem {

    /** Готовая кнопка. */
    data class Button(val button: AbstractSbisButton<*, *>) : SbisTopNavigationActionItem()

    /** Кнопка-иконка, создаваемая шапкой. */
    data class IconButton(val button: SbisTopNavigationIconButton) : SbisTopNavigationActionItem()

    /** Произвольная View. */
    data class CustomView(val view: View) : SbisTopNavigationActionItem()
}
