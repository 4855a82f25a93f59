package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Поставщик событий навигации каталога во внешние экраны.
 */
interface CatalogExternalNavigationEventsProvider
