/*
 * Declares the catalog's Dagger singleton component, built from CatalogSingletonDiModule with
 * three bound instances: the catalog dependencies, the common singleton component and the app
 * Context. The abstract accessors expose objects from that graph. Bindings marked @CatalogScope
 * are created once per component instance. Nullable accessors return whatever the dependencies
 * supply, which can be null when an optional feature is absent.
 */
package ru.gardetra.sbis.catalog

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Собирает в себе зависимости и дает доступ к объектам.
 * Инициализируется вне компонента и проходит жизненный цикл действия приложения.
 *
 */
@CatalogScope
@Component(modules = [CatalogSingletonDiModule::class])
internal abstract class CatalogSingletonComponent : CatalogSingletonInterface, Feature {

    /**
     * CatalogComponentInitializer uses this through DaggerCatalogSingletonComponent.factory().
     * Each create call yields a new component with its own set of scoped instances.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание экземпляра [CatalogSingletonComponent].
         *
         * @param [catalogModuleDependencies] зависимости, внутри Catalog.
         * @param [commonSingletonComponent] [CommonSingletonComponent]
         * @param [appContext] контекст
         */
        fun create(
            @BindsInstance catalogModuleDependencies: CatalogModuleDependencies,
            @BindsInstance commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance appContext: Context
        ): CatalogSingletonComponent
    }

    /**
     * Returns the component's own scoped CatalogCardFeatureImpl, not the one that
     * CatalogFeatureImpl creates for itself.
     */
    abstract fun catalogCardFeature(): CatalogCardFeature

    abstract fun scrollHelper(): ScrollHelper

    abstract fun networkUtils(): NetworkUtils

    abstract fun catalogScreensFeature(): CatalogScreensFeature

    /**
     * Returns a single BarCodesControllerImpl built in the module and shared within this
     * component.
     */
    abstract fun barCodesController(): BarCodesController

    abstract fun nomenclatureCardDataSource(): NomenclatureCardDataSource

    /**
     * These nullable accessors match the nullable providers in the module, so callers must handle
     * an absent feature.
     */
    abstract fun localFeatureToggleService(): LocalFeatureToggleService?

    abstract fun barcodeFeature(): BarcodeFeature?

    abstract fun ourOrgFeature(): OurOrgFeature?

    abstract fun excludedUuidsProvider(): ExcludedUuidsProvider?

    abstract fun barcodeReceiveHandler(): BarcodeReceiveHandler?

    abstract fun warehouseFeature(): WarehouseFeature?

    abstract fun permissionChecker(): PermissionChecker
}
