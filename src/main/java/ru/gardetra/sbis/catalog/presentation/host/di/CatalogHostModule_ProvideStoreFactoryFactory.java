/*
 * Dagger-generated factory that supplies the MVIKotlin StoreFactory from the host module. get
 * delegates to the static provideStoreFactory, which calls the module and rejects a null result
 * through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.catalog.presentation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CatalogHostModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CatalogHostModule module;

  public CatalogHostModule_ProvideStoreFactoryFactory(CatalogHostModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each get calls the module method again; this factory keeps no instance of its own.
    return provideStoreFactory(module);
  }

  public static CatalogHostModule_ProvideStoreFactoryFactory create(CatalogHostModule module) {
    return new CatalogHostModule_ProvideStoreFactoryFactory(module);
  }

  // The static form lets generated components call the module without a factory object.
  public static StoreFactory provideStoreFactory(CatalogHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
