/*
 * Builds a NomenclatureCardEnv from two values known only at call time, a Fragment and an isFolder
 * flag, plus sixteen dependencies held as providers. The constructor and create only store the
 * providers and resolve nothing. Each get(fragment, isFolder) call asks every provider for a value
 * once, then hands them with the two arguments to newInstance, which calls the NomenclatureCardEnv
 * constructor. newInstance can also be called directly when all eighteen values are already at
 * hand.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory;
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.generated.CatalogStatistics;
import ru.gardetra.sbis.catalog.generated.Controller;
import ru.gardetra.sbis.catalog_card.domain.type.TypeDataService;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardRouter;
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

/**
 * Unlike the two store factories in this package, this class does not implement Factory, because a
 * no-argument get cannot supply the Fragment and isFolder flag. Callers keep one instance and pass
 * those two values on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NomenclatureCardEnv_Factory {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NomenclatureCardRouter> routerProvider;

  private final Provider<CatalogFeature> catalogFeatureProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // The provider yields a kotlin.Lazy rather than a Controller, so get only receives the Lazy
  // wrapper. The Controller itself is produced the first time the env reads the Lazy's value, or
  // never if it is not read.
  private final Provider<Lazy<Controller>> catalogControllerProvider;

  private final Provider<NomenclatureCardDataSource> dataSourceProvider;

  private final Provider<TypeDataService> typeDataServiceProvider;

  private final Provider<OurOrgDataServiceWrapper> ourOrgServiceProvider;

  // Supplies a Kotlin function type seen from Java: a callback that takes a CatalogStatistics and
  // returns Unit. It is passed through unchanged as the env's catalogStatistics argument.
  private final Provider<Function1<CatalogStatistics, Unit>> catalogStatisticsProvider;

  private final Provider<CatalogScreensFeature> screensProvider;

  private final Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider;

  private final Provider<DownloadFragmentFactory> downloadFragmentFactoryProvider;

  private final Provider<SbisFilesPickerFactory> filesPickerFactoryProvider;

  private final Provider<JsonRichTextConverter> richTextConverterProvider;

  private final Provider<BarcodeFeature> barcodeFeatureProvider;

  private final Provider<CurrentWarehouseProvider> warehouseProvider;

  // Each argument is stored in the field of the same name, with no null checks and no get calls. A
  // provider that fails is therefore only noticed on the first call to get.
  public NomenclatureCardEnv_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NomenclatureCardRouter> routerProvider,
      Provider<CatalogFeature> catalogFeatureProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<Lazy<Controller>> catalogControllerProvider,
      Provider<NomenclatureCardDataSource> dataSourceProvider,
      Provider<TypeDataService> typeDataServiceProvider,
      Provider<OurOrgDataServiceWrapper> ourOrgServiceProvider,
      Provider<Function1<CatalogStatistics, Unit>> catalogStatisticsProvider,
      Provider<CatalogScreensFeature> screensProvider,
      Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
      Provider<DownloadFragmentFactory> downloadFragmentFactoryProvider,
      Provider<SbisFilesPickerFactory> filesPickerFactoryProvider,
      Provider<JsonRichTextConverter> richTextConverterProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<CurrentWarehouseProvider> warehouseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.catalogFeatureProvider = catalogFeatureProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.catalogControllerProvider = catalogControllerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.typeDataServiceProvider = typeDataServiceProvider;
    this.ourOrgServiceProvider = ourOrgServiceProvider;
    this.catalogStatisticsProvider = catalogStatisticsProvider;
    this.screensProvider = screensProvider;
    this.viewerSliderIntentFactoryProvider = viewerSliderIntentFactoryProvider;
    this.downloadFragmentFactoryProvider = downloadFragmentFactoryProvider;
    this.filesPickerFactoryProvider = filesPickerFactoryProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
    this.warehouseProvider = warehouseProvider;
  }

  // Does the same as the constructor, with the same sixteen providers in the same order.
  public static NomenclatureCardEnv_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<NomenclatureCardRouter> routerProvider,
      Provider<CatalogFeature> catalogFeatureProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<Lazy<Controller>> catalogControllerProvider,
      Provider<NomenclatureCardDataSource> dataSourceProvider,
      Provider<TypeDataService> typeDataServiceProvider,
      Provider<OurOrgDataServiceWrapper> ourOrgServiceProvider,
      Provider<Function1<CatalogStatistics, Unit>> catalogStatisticsProvider,
      Provider<CatalogScreensFeature> screensProvider,
      Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
      Provider<DownloadFragmentFactory> downloadFragmentFactoryProvider,
      Provider<SbisFilesPickerFactory> filesPickerFactoryProvider,
      Provider<JsonRichTextConverter> richTextConverterProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<CurrentWarehouseProvider> warehouseProvider) {
    return new NomenclatureCardEnv_Factory(storeFactoryProvider, routerProvider, catalogFeatureProvider, dispatchersProvider, catalogControllerProvider, dataSourceProvider, typeDataServiceProvider, ourOrgServiceProvider, catalogStatisticsProvider, screensProvider, viewerSliderIntentFactoryProvider, downloadFragmentFactoryProvider, filesPickerFactoryProvider, richTextConverterProvider, barcodeFeatureProvider, warehouseProvider);
  }

  // The parameter order must match the NomenclatureCardEnv constructor exactly: fragment and
  // isFolder first, then the dependencies in field order. Several neighbours share a type family,
  // such as the factory interfaces and the features, so a swapped pair could still compile.
  public static NomenclatureCardEnv newInstance(Fragment fragment, boolean isFolder,
      StoreFactory storeFactory, NomenclatureCardRouter router, CatalogFeature catalogFeature,
      DispatcherProvider dispatchers, Lazy<Controller> catalogController,
      NomenclatureCardDataSource dataSource, TypeDataService typeDataService,
      OurOrgDataServiceWrapper ourOrgService,
      Function1<CatalogStatistics, Unit> catalogStatistics, CatalogScreensFeature screens,
      ViewerSliderIntentFactory viewerSliderIntentFactory,
      DownloadFragmentFactory downloadFragmentFactory, SbisFilesPickerFactory filesPickerFactory,
      JsonRichTextConverter richTextConverter, BarcodeFeature barcodeFeature,
      CurrentWarehouseProvider warehouse) {
    return new NomenclatureCardEnv(fragment, isFolder, storeFactory, router, catalogFeature, dispatchers, catalogController, dataSource, typeDataService, ourOrgService, catalogStatistics, screens, viewerSliderIntentFactory, downloadFragmentFactory, filesPickerFactory, richTextConverter, barcodeFeature, warehouse);
  }

  // Every call builds a separate NomenclatureCardEnv and calls get on all sixteen providers.
  // Whether the returned dependencies are fresh or shared across calls depends on how each
  // provider was bound, not on this method. The fragment and isFolder values are passed through
  // untouched.
  public NomenclatureCardEnv get(Fragment fragment, boolean isFolder) {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, the later ones are not queried and no env is created.
    return newInstance(fragment, isFolder, storeFactoryProvider.get(), routerProvider.get(), catalogFeatureProvider.get(), dispatchersProvider.get(), catalogControllerProvider.get(), dataSourceProvider.get(), typeDataServiceProvider.get(), ourOrgServiceProvider.get(), catalogStatisticsProvider.get(), screensProvider.get(), viewerSliderIntentFactoryProvider.get(), downloadFragmentFactoryProvider.get(), filesPickerFactoryProvider.get(), richTextConverterProvider.get(), barcodeFeatureProvider.get(), warehouseProvider.get());
  }
}
