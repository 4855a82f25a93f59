package ru.gardetra.sbis.catalog_decl.warehouse

import io.reactivex.Single
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик текущего склада; идентификатор -1 означает, что склад не выбран.
 */
interface CurrentWarehouseProvider : Feature {

    val currentWarehouseIdRx: Single<Long>
}
