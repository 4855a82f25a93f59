package ru.gardetra.sbis.catalog_common

import ru.gardetra.sbis.catalog_decl.catalog.CatalogExternalNavigationEventsProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * События навигации каталога для внешних модулей; один экземпляр на модуль каталога.
 */
class ExternalNavigationEvents : CatalogExternalNavigationEventsProvider, Feature
