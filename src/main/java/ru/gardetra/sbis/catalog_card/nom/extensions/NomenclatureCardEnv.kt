/*
 * Gathers the fragment, a retail flag and every dependency the card needs into one object, built
 * by NomenclatureCardEnvInjector. The fragment and isRetail come from each call, and the rest come
 * from the card subcomponent and its parent graph. Nullable members stand for optional features
 * and may be null. The internal router is the same scoped instance the subcomponent gives other
 * consumers.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.jvm.JvmSuppressWildcards
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_card.domain.type.TypeDataService
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.di.CatalogStatisticsSender
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardRouter
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * JvmSuppressWildcards keeps generic and lambda parameter types such as Lazy<Controller> and
 * CatalogStatisticsSender free of wildcards, so they match the keys Dagger binds them under.
 * isRetail is set by the caller, separately from the CatalogCardPlugin check that picks the
 * actions provider.
 */
@JvmSuppressWildcards
class NomenclatureCardEnv @AssistedInject internal constructor(
    @Assisted val fragment: Fragment,
    @Assisted val isRetail: Boolean,
    val storeFactory: StoreFactory,
    internal val router: NomenclatureCardRouter,
    val catalogFeature: CatalogFeature,
    val dispatchers: DispatcherProvider,
    val catalogController: Lazy<Controller>,
    val dataSource: NomenclatureCardDataSource,
    val typeDataService: TypeDataService,
    val ourOrgService: OurOrgDataServiceWrapper?,
    val catalogStatistics: CatalogStatisticsSender,
    val screens: CatalogScreensFeature,
    val viewerSliderIntentFactory: ViewerSliderIntentFactory?,
    val downloadFragmentFactory: DownloadFragmentFactory?,
    val filesPickerFactory: SbisFilesPickerFactory?,
    val richTextConverter: JsonRichTextConverter,
    val barcodeFeature: BarcodeFeature?,
    val warehouseProvider: CurrentWarehouseProvider?
)
