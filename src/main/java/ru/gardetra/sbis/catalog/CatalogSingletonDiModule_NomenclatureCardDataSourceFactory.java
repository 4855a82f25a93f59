/*
 * Supplies NomenclatureCardDataSource, the factory here with three injected dependencies: a
 * CatalogDataService, a ContentsNomenclatureDataService and a ModifiersNomenclatureDataService.
 * get resolves each from its provider and passes them, with the module, to the static
 * nomenclatureCardDataSource. That method calls the module method and rejects a null result. The
 * constructor and create take the same four arguments in the same order.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.domain.contents.ContentsNomenclatureDataService;
import ru.gardetra.sbis.catalog.domain.modifiers.ModifiersNomenclatureDataService;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_NomenclatureCardDataSourceFactory implements Factory<NomenclatureCardDataSource> {
  private final CatalogSingletonDiModule module;

  // Providers are held rather than their values, so dependencies are resolved only when get runs,
  // not when the factory is built.
  private final Provider<CatalogDataService> catalogDataServiceProvider;

  private final Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider;

  private final Provider<ModifiersNomenclatureDataService> modifiersNomenclatureDataServiceProvider;

  public CatalogSingletonDiModule_NomenclatureCardDataSourceFactory(CatalogSingletonDiModule module,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider,
      Provider<ModifiersNomenclatureDataService> modifiersNomenclatureDataServiceProvider) {
    this.module = module;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.contentsNomenclatureDataServiceProvider = contentsNomenclatureDataServiceProvider;
    this.modifiersNomenclatureDataServiceProvider = modifiersNomenclatureDataServiceProvider;
  }

  @Override
  public NomenclatureCardDataSource get() {
    // Java evaluates arguments left to right, so the catalog data service is obtained first, then
    // contents, then modifiers. If one provider throws, the later ones are not asked and the
    // module method is never called.
    return nomenclatureCardDataSource(module, catalogDataServiceProvider.get(), contentsNomenclatureDataServiceProvider.get(), modifiersNomenclatureDataServiceProvider.get());
  }

  public static CatalogSingletonDiModule_NomenclatureCardDataSourceFactory create(
      CatalogSingletonDiModule module, Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider,
      Provider<ModifiersNomenclatureDataService> modifiersNomenclatureDataServiceProvider) {
    return new CatalogSingletonDiModule_NomenclatureCardDataSourceFactory(module, catalogDataServiceProvider, contentsNomenclatureDataServiceProvider, modifiersNomenclatureDataServiceProvider);
  }

  public static NomenclatureCardDataSource nomenclatureCardDataSource(
      CatalogSingletonDiModule instance, CatalogDataService catalogDataService,
      ContentsNomenclatureDataService contentsNomenclatureDataService,
      ModifiersNomenclatureDataService modifiersNomenclatureDataService) {
    // The module method receives the services in the order of its parameter list. A null result
    // throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureCardDataSource(catalogDataService, contentsNomenclatureDataService, modifiersNomenclatureDataService));
  }
}
