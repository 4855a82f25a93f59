package ru.gardetra.sbis.catalog_decl.warehouse

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.warehouse.data.WarehouseParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича складов.
 */
interface WarehouseFeature : Feature {

    /** Экран выбора склада с параметрами [params]. */
    fun warehouseChoiceFragment(params: WarehouseParams): Fragment
}
