package ru.gardetra.sbis.catalog.presentation.filter

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сохранённые настройки фильтра реестра каталога текущего пользователя.
 */
interface CatalogUserSettingsDataService : Feature {

    /** Сохранённый фильтр для [filterType]; пустой, если ничего не сохранено. */
    fun getCatalogListFilterModel(filterType: CatalogFeature.FilterType): CatalogFilterModel

    /** Сохранить [filter] для [filterType]. */
    fun saveCatalogListFilterModel(filter: CatalogFilterModel, filterType: CatalogFeature.FilterType)
}
