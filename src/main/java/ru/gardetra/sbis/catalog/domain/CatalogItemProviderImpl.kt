package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider

/**
 * Реализация [CatalogItemProvider] поверх сервиса данных каталога.
 */
internal class CatalogItemProviderImpl(
    private val catalogDataService: CatalogDataService
) : CatalogItemProvider
