/*
 * Supplies the DispatcherProvider from CatalogHostModule through Dagger's Factory interface; get()
 * calls the module method every time rather than storing a single instance.
 */
package ru.gardetra.sbis.catalog.presentation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_common.view.DispatcherProvider;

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
public final class CatalogHostModule_ProvideCoroutineDispatcherFactory implements Factory<DispatcherProvider> {
  private final CatalogHostModule module;

  public CatalogHostModule_ProvideCoroutineDispatcherFactory(CatalogHostModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideCoroutineDispatcher(module);
  }

  // create only wraps the module; nothing is provided until get() is called.
  public static CatalogHostModule_ProvideCoroutineDispatcherFactory create(CatalogHostModule module) {
    return new CatalogHostModule_ProvideCoroutineDispatcherFactory(module);
  }

  // A null from the module fails fast here with a NullPointerException instead of reaching the
  // executor factory that receives this provider.
  public static DispatcherProvider provideCoroutineDispatcher(CatalogHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatcher());
  }
}
