/*
 * Supplies an MVIKotlin StoreFactory from the module's provideStoreFactory method. The empty scope
 * metadata marks this binding as unscoped, and the singleton component calls the static method
 * directly on every request, so nothing here is cached.
 */
package ru.gardetra.sbis.catalog_screens;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogScreenSingletonDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_ProvideStoreFactoryFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static CatalogScreenSingletonDiModule_ProvideStoreFactoryFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_ProvideStoreFactoryFactory(module);
  }

  // Returns whatever the module produces, except that a null result is rejected with a
  // NullPointerException.
  public static StoreFactory provideStoreFactory(CatalogScreenSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
