package ru.gardetra.sbis.main_screen.widget.util

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/** Идентификатор страницы навигации пункта; пункт без него - ошибка. */
fun NavigationItem.requireId(): String =
    requireNotNull(navxId) { "Navigation item $persistentUniqueIdentifier has no navx id" }
