/*
 * Supplies a ScrollHelper to Dagger by calling the module's scrollHelper method with a
 * CommonSingletonComponent taken from a provider. Each get call resolves the provider again and
 * calls the module again, so any caching is left to the component that holds this factory. The
 * static scrollHelper method lets callers build the value without a factory object.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogCardSingletonDiModule_ScrollHelperFactory implements Factory<ScrollHelper> {
  private final CatalogCardSingletonDiModule module;

  private final Provider<CommonSingletonComponent> commonSingletonComponentProvider;

  public CatalogCardSingletonDiModule_ScrollHelperFactory(CatalogCardSingletonDiModule module,
      Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    this.module = module;
    this.commonSingletonComponentProvider = commonSingletonComponentProvider;
  }

  @Override
  public ScrollHelper get() {
    // The provider is read on every call rather than at construction, so the component is resolved
    // only when a ScrollHelper is requested.
    return scrollHelper(module, commonSingletonComponentProvider.get());
  }

  public static CatalogCardSingletonDiModule_ScrollHelperFactory create(CatalogCardSingletonDiModule module,
      Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    return new CatalogCardSingletonDiModule_ScrollHelperFactory(module, commonSingletonComponentProvider);
  }

  public static ScrollHelper scrollHelper(CatalogCardSingletonDiModule instance, CommonSingletonComponent commonSingletonComponent) {
    // If the module method returns null, this check throws instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.scrollHelper(commonSingletonComponent));
  }
}
