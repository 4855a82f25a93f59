package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.catalog.domain.price_list.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider

/**
 * Реализация [CatalogListDataSource] поверх сервиса данных каталога.
 */
internal class CatalogListDataSourceImpl(
    private val catalogDataService: CatalogDataService,
    private val priceListNomenclatureDataSource: PriceListNomenclatureDataSource?,
    private val currentWarehouseProvider: CurrentWarehouseProvider,
    private val excludedUuidsProvider: ExcludedUuidsProvider?
) : CatalogListDataSource
