package ru.gardetra.sbis.main_screen.widget.dashboard

import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Иконка-заглушка для элемента навигации дашборда.
 */
private val STUB_ICON = NavigationItemIcon(SbisNavigationIcons.Icon.transport)
