package ru.gardetra.sbis.catalog_common

import io.reactivex.Single
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider

/** Идентификатор склада, означающий, что склад не выбран. */
private const val NO_WAREHOUSE = -1L

/**
 * Зависимости, общие для модулей каталога; необязательные возвращают значения по умолчанию.
 */
interface CatalogCommonModuleDependencies {

    /** Сканер штрихкодов, если подключён. */
    val barcodeFeature: BarcodeFeature?
        get() = null

    /** Текущий склад; по умолчанию склад не выбран. */
    val currentWarehouseProvider: CurrentWarehouseProvider
        get() = object : CurrentWarehouseProvider {
            override val currentWarehouseIdRx: Single<Long> = Single.just(NO_WAREHOUSE)
        }

    /** Показ подсказок у полей ввода. */
    fun tooltipInterface(): TooltipInterface = TooltipInterfaceDefault()
}
