package ru.gardetra.sbis.design.navigation.view.model

import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Иконка элемента навигации: для невыбранного и выбранного состояния.
 */
data class NavigationItemIcon(
    val default: SbisNavigationIcons.Icon,
    val selected: SbisNavigationIcons.Icon = default
)
