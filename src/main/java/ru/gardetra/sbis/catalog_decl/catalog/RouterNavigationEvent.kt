package ru.gardetra.sbis.catalog_decl.catalog

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * События навигации каталога для внешнего роутера.
 */
interface RouterNavigationEvent : Feature
