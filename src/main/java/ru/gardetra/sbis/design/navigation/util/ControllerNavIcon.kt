package ru.gardetra.sbis.design.navigation.util

import ru.gardetra.sbis.design.theme.res.SbisIcon
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Класс с двумя вариантами иконки - для выбранного и невыбранного значения пункта меню.
 *
 * @property default иконка "острый","чистый" для невыбранного пункта
 * @property selected иконка "тяжелый","нажатый" для выбранного пункта
 *
 */
data class ControllerNavIcon(
    val default: SbisIcon? = null, // Иконка "острый","чистый" для невыбранного пункта.
    val selected: SbisIcon? = null // Иконка "тяжелый","нажатый" для выбранного пункта.
) {
    internal companion object {
        /**
         * The selected icon defaults to the unselected one, so one argument gives both states. A
         * null icon yields a null SbisIcon.
         */
        fun from(
            icon: SbisNavigationIcons.Icon?,
            selected: SbisNavigationIcons.Icon? = icon
        ): ControllerNavIcon = ControllerNavIcon(
            icon?.let { SbisIcon.Navigation(it) },
            selected?.let { SbisIcon.Navigation(it) }
        )
    }
}
