/*
 * Provides the TypeDataService returned by NomenclatureCardModule.provideTypeDataService. The
 * binding has no dependencies and no scope.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_card.domain.type.TypeDataService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardModule_ProvideTypeDataServiceFactory implements Factory<TypeDataService> {
  private final NomenclatureCardModule module;

  public NomenclatureCardModule_ProvideTypeDataServiceFactory(NomenclatureCardModule module) {
    this.module = module;
  }

  /**
   * Each request delegates directly to the module. This factory never caches the service.
   */
  @Override
  public TypeDataService get() {
    return provideTypeDataService(module);
  }

  public static NomenclatureCardModule_ProvideTypeDataServiceFactory create(
      NomenclatureCardModule module) {
    return new NomenclatureCardModule_ProvideTypeDataServiceFactory(module);
  }

  /**
   * Usable without a factory instance. A null service from the module throws a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static TypeDataService provideTypeDataService(NomenclatureCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypeDataService());
  }
}
