package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/** Иконка для заглушки. */
private val STUB_ICON: ControllerNavIcon = ControllerNavIcon.from(SbisNavigationIcons.Icon.transport)
