/*
 * Dagger factory for the module's StoreFactory binding. It keeps only the module and, on each get,
 * calls the module's provider method through the static helper, which rejects a null result.
 * Caching per SalePointListViewScope comes from the component that wraps this factory, not from
 * this class.
 */
package ru.gardetra.sbis.sale_point_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.sale_point_list.di.SalePointListViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory implements Factory<StoreFactory> {
  private final SalePointListViewModule module;

  public SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory(
      SalePointListViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Builds a fresh result on every call, since this class stores no instance.
    return provideStoreFactory$sale_point_list_release(module);
  }

  public static SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory create(
      SalePointListViewModule module) {
    return new SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$sale_point_list_release(
      SalePointListViewModule instance) {
    // Calls provideStoreFactory$brand on the module; a null return throws NullPointerException
    // instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$brand());
  }
}
