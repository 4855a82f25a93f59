package ru.gardetra.sbis.catalog.presentation.host.store

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature

/**
 * Создаёт финальные параметры запроса данных: параметры с сохранённым фильтром и сортировкой,
 * дополненные исключаемыми идентификаторами и текущим складом.
 */
private fun CatalogHostExecutor.buildDataParams(action: CatalogHostStore.Action): CatalogFeature.CatalogListDataParams =
    action.dataParams.applySavedFilter(
        action.viewConfig.filterAvailable,
        action.viewConfig.sortingAvailable
    ).copy(
        excludeUuids = (action.dataParams.excludeUuids.orEmpty() +
                excludedUuidsProvider?.folders?.blockingGet()?.toList().orEmpty()),
        // Идентификатор -1 означает отсутствие выбранного склада
        warehouse = warehouseProvider?.currentWarehouseIdRx?.blockingGet().takeIf { it != -1L }
    )
