package ru.gardetra.sbis.commonstorekeeper.presentation.navigation

import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent

/**
 * Реализация [RouterNavigationEvent], которую каталог отдаёт внешнему роутеру.
 */
class RouterNavigationEventImpl : RouterNavigationEvent
