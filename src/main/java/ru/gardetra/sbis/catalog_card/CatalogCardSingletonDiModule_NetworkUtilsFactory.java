/*
 * Dagger-generated factory for NetworkUtils from the card singleton module. get resolves the
 * common singleton component and passes it to the module's networkUtils method. A null result is
 * rejected through checkNotNullFromProvides. The empty ScopeMetadata marks the binding as
 * unscoped.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogCardSingletonDiModule_NetworkUtilsFactory implements Factory<NetworkUtils> {
  private final CatalogCardSingletonDiModule module;

  private final Provider<CommonSingletonComponent> commonSingletonComponentProvider;

  public CatalogCardSingletonDiModule_NetworkUtilsFactory(CatalogCardSingletonDiModule module,
      Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    this.module = module;
    this.commonSingletonComponentProvider = commonSingletonComponentProvider;
  }

  @Override
  public NetworkUtils get() {
    // The common component is resolved again on every get, before the module call.
    return networkUtils(module, commonSingletonComponentProvider.get());
  }

  public static CatalogCardSingletonDiModule_NetworkUtilsFactory create(CatalogCardSingletonDiModule module,
      Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    return new CatalogCardSingletonDiModule_NetworkUtilsFactory(module, commonSingletonComponentProvider);
  }

  // The static form lets generated code call the module without building a factory.
  public static NetworkUtils networkUtils(CatalogCardSingletonDiModule instance, CommonSingletonComponent commonSingletonComponent) {
    return Preconditions.checkNotNullFromProvides(instance.networkUtils(commonSingletonComponent));
  }
}
