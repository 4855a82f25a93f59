/*
 * Supplies the card module's dependencies by reading the provider fields of CatalogCardPlugin each
 * time a member is called, so every value reflects what the plugin holds at that moment rather
 * than a copy taken once. Required dependencies come from lateinit providers and throw
 * UninitializedPropertyAccessException if read before those providers are assigned. Optional ones
 * return null when the plugin holds no provider. Some optional ones fall back to the interface's
 * default implementation through super instead of returning null.
 */
package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация зависимостей модуля, получаемых через провайдеры плагина.
 */
internal class CatalogCardDependencies : CatalogCardModuleDependencies {


    /**
     * The provider yields a holder object, and only its sbisFeatureService is handed on; the
     * provider is lateinit, so this throws if called before it is assigned.
     */
    override fun sbisFeatureService(): SbisFeatureService = CatalogCardPlugin.sbisFeatureServiceProvider.get().sbisFeatureService
    override fun catalogScreensFeature(): CatalogScreensFeature = CatalogCardPlugin.catalogScreensFeatureProvider.get()

    override fun catalogFeature(): CatalogFeature = CatalogCardPlugin.catalogFeatureProvider.get()

    override fun nomenclatureCardDataSource(): NomenclatureCardDataSource =
        CatalogCardPlugin.nomenclatureCardDataSourceProvider.get()

    /**
     * Null when no embedding provider was set, with no default fallback.
     */
    override val nomenclatureEmbeddingProvider: NomenclatureEmbeddingFragmentProvider?
        get() = CatalogCardPlugin.nomenclatureEmbeddingFragmentProvider?.get()

    override fun linkShareFragmentProvider(): LinkShareFragmentProvider? =
        CatalogCardPlugin.linkShareFragmentProvider?.get()

    override fun ourOrgFeature(): OurOrgFeature? =
        CatalogCardPlugin.ourOrgFeatureProvider?.get()

    /**
     * The interface default is used only when the provider is absent, so a provider set on the
     * plugin always takes precedence.
     */
    override fun reviewFeature(): ReviewFeature? =
        CatalogCardPlugin.reviewFeatureProvider?.get() ?: super.reviewFeature()

    override val barcodeFeature: BarcodeFeature?
        get() = CatalogCardPlugin.barcodeFeatureProvider?.get()

    /**
     * Two cases decide the result. With externalWarehouseProviderEnabled set to true, the plugin's
     * provider is mandatory: if it was never set, !! throws NullPointerException and the default
     * is not tried. With the flag false, a set provider is still used, otherwise
     * super.currentWarehouseProvider.
     */
    override val currentWarehouseProvider: CurrentWarehouseProvider
        get() = if (CatalogCardPlugin.customizationOptions.externalWarehouseProviderEnabled) CatalogCardPlugin.currentWarehouseProvider!!.get()
        else CatalogCardPlugin.currentWarehouseProvider?.get() ?: super.currentWarehouseProvider

    /**
     * Same fallback pattern as reviewFeature: the plugin's factory first, then the interface
     * default.
     */
    override fun viewerSliderIntentFactory(): ViewerSliderIntentFactory? =
        CatalogCardPlugin.viewerSliderIntentFactory?.get() ?: super.viewerSliderIntentFactory()

    /**
     * Declared non-null, so the default from super covers the case where no tooltip provider was
     * assigned.
     */
    override fun tooltipInterface(): TooltipInterface =
        CatalogCardPlugin.tooltipInterfaceProvider?.get() ?: super.tooltipInterface()

    /**
     * The remaining three return null when their provider was not set, and callers must handle
     * that absence.
     */
    override fun downloadFragmentFactory(): DownloadFragmentFactory? =
        CatalogCardPlugin.downloadFragmentFactoryProvider?.get()

    override fun sbisFilesPickerFactory(): SbisFilesPickerFactory? =
        CatalogCardPlugin.sbisFilesPickerFactoryProvider?.get()

    override fun decoratedLinkFeature(): DecoratedLinkFeature? =
        CatalogCardPlugin.decoratedLinkFeatureProvider?.get()
}
