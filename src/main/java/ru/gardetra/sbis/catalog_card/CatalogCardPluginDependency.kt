/*
 * Builds the catalog card plugin's dependency description. Each feature type is declared on a
 * Dependency.Builder, either required or optional, together with a callback that stores the
 * received provider in a matching field of CatalogCardPlugin. Whether the current warehouse
 * provider is required is decided by the plugin's customization options at the moment invoke runs.
 */
package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости от фич и утилит для плагина.
 */
internal object CatalogCardPluginDependency : () -> Dependency {
    /**
     * Each call creates a new builder and a new Dependency, so the result reflects the
     * customization options as they are at call time.
     */
    override fun invoke(): Dependency =
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) {
                CatalogCardPlugin.commonSingletonComponentProvider = it
            }
            .require(NomenclatureCardDataSource::class.java) {
                CatalogCardPlugin.nomenclatureCardDataSourceProvider = it
            }.apply {
                // The flag is read when invoke runs, so the customization options must be set
                // before the dependency is built. With the flag on, the warehouse provider is
                // declared through require; otherwise it goes through optional. Both branches
                // assign the same currentWarehouseProvider field.
                if (CatalogCardPlugin.customizationOptions.externalWarehouseProviderEnabled) {
                    require(CurrentWarehouseProvider::class.java) { CatalogCardPlugin.currentWarehouseProvider = it }
                } else {
                    optional(CurrentWarehouseProvider::class.java) { CatalogCardPlugin.currentWarehouseProvider = it }
                }
            }
            .require(SbisFeatureServiceProvider::class.java) { CatalogCardPlugin.sbisFeatureServiceProvider = it }
            .require(CatalogFeature::class.java) { CatalogCardPlugin.catalogFeatureProvider = it }
            .require(CatalogScreensFeature::class.java) {
                CatalogCardPlugin.catalogScreensFeatureProvider = it
            }
            .optional(ViewerSliderIntentFactory::class.java) {
                CatalogCardPlugin.viewerSliderIntentFactory = it
            }
            .optional(NomenclatureEmbeddingFragmentProvider::class.java) {
                CatalogCardPlugin.nomenclatureEmbeddingFragmentProvider = it
            }
            .optional(TooltipInterface::class.java) { CatalogCardPlugin.tooltipInterfaceProvider = it }
            .optional(BarcodeFeature::class.java) { CatalogCardPlugin.barcodeFeatureProvider = it }
            .optional(ReviewFeature::class.java) { CatalogCardPlugin.reviewFeatureProvider = it }
            .optional(DecoratedLinkFeature::class.java) { CatalogCardPlugin.decoratedLinkFeatureProvider = it }
            .optional(DownloadFragmentFactory::class.java) {
                CatalogCardPlugin.downloadFragmentFactoryProvider = it
            }
            .optional(OurOrgFeature::class.java) { CatalogCardPlugin.ourOrgFeatureProvider = it }
            .optional(LinkShareFragmentProvider::class.java) { CatalogCardPlugin.linkShareFragmentProvider = it }
            .optional(SbisFilesPickerFactory::class.java) { CatalogCardPlugin.sbisFilesPickerFactoryProvider = it }
            .optional(LocalFeatureToggleService::class.java) {
                CatalogCardPlugin.localFeatureToggleServiceProvider = it
            }
            .requireIf(false, LinkOpenerRegistrar.Provider::class.java) {
                CatalogCardPlugin.linkOpenerRegistrarProvider = it
            }.requireIf(false, LinkOpenHandlerCreator.Provider::class.java) {
                CatalogCardPlugin.linkOpenHandlerCreatorProvider = it
            }.build()
}
