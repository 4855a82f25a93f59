package ru.gardetra.sbis.design.topNavigation.api

import android.view.View
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Кнопка-иконка в правой части шапки.
 *
 * @property icon иконка
 * @property counter счётчик на кнопке
 * @property action нажатие
 */
data class SbisTopNavigationIconButton(
    val icon: SbisMobileIcon.Icon,
    val counter: Int = 0,
    val action: (View) -> Unit = {}
)
