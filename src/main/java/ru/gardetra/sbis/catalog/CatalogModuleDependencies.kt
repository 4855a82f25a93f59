package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.catalog.domain.price_list.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog.domain.price_list.PriceListNomenclatureDataSourceImpl
import ru.gardetra.sbis.catalog_common.CatalogCommonModuleDependencies
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Общие зависимости, внутри Catalog.
 *
 */
interface CatalogModuleDependencies : CatalogCommonModuleDependencies, LoginInterface.Provider {

    /**
     * Предоставляет возможность отображения экрана с элементами каталога
     */
    val catalogScreensFeature: CatalogScreensFeature

    /**
     * Сервис sbis feature для конфигурации
     */
    fun sbisFeatureService(): SbisFeatureService

    /**
     * Утилиты сети.
     */
    val networkUtils: NetworkUtils

    /**
     * Utils для скролла
     */
    val scrollHelper: ScrollHelper

    /**
     * Контролирует доступы приложения к различным функциям ОС и устройства
     */
    val permissionChecker: PermissionChecker

    /**
     * Internal feature для работы с данными номенклатур
     */
    val priceListNomenclatureDataSource: PriceListNomenclatureDataSource?
        get() = PriceListNomenclatureDataSourceImpl()

    /**
     * Internal feature для работы с данными складов
     */
    val warehouseFeature: WarehouseFeature?
        get() = null

    /**
     * Сервис для работы с наборами фич
     */
    fun localFeatureToggleService(): LocalFeatureToggleService?

    /**
     * Internal feature, предоставлящая список uuid, которые необходимо исключить из результата загрузки.
     */
    val excludedUuidsProvider: ExcludedUuidsProvider?
        get() = null

    /**
     * Internal feature, обеспечивающая данными каталог.
     */
    val catalogListDataSource: CatalogListDataSource?
        get() = null

    /**
     * Internal feature для работы со штрих-кодами.
     */
    val barcodeReceiveHandler: BarcodeReceiveHandler?
        get() = null

    /**
     * This is null by default, like the other optional features here. The module exposes it as
     * OurOrgFeature? unchanged, so an implementation must override the getter to supply it. Every
     * consumer has to handle its absence.
     */
    val ourOrgFeature: OurOrgFeature?
        get() = null
}
