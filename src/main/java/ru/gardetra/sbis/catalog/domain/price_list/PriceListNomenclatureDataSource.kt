package ru.gardetra.sbis.catalog.domain.price_list

import io.reactivex.Single

import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Источник данных, предоставляющий интерфейс для работы с номенклатурами прайс-листа.
 * Позволяет получить номенклатуры в рамках конкретного прайс-листа.
 */
interface PriceListNomenclatureDataSource : Feature {

    /**
     * Метод для получения списка номенклатуры.
     *
     * [filter]: параметры фильтрации
     *
     * Возвращает [Single] с результатом.
     */
    fun refreshRx(filter: CatalogFilter): Single<ListResultWrapper<CatalogItemData>>
}
