package ru.gardetra.sbis.catalog_decl.catalog

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик элементов каталога.
 */
interface CatalogItemProvider : Feature
