/*
 * Factory for the store factory binding. Both get and the static provideStoreFactory call
 * provideStoreFactory on the held module and reject a null result with NullPointerException. Each
 * call therefore returns a new DefaultStoreFactory rather than a shared one.
 */
package ru.gardetra.sbis.design.link_share.di.view;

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
public final class LinkShareViewModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final LinkShareViewModule module;

  public LinkShareViewModule_ProvideStoreFactoryFactory(LinkShareViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Goes through the static method, so both paths apply the same null check.
    return provideStoreFactory(module);
  }

  public static LinkShareViewModule_ProvideStoreFactoryFactory create(LinkShareViewModule module) {
    return new LinkShareViewModule_ProvideStoreFactoryFactory(module);
  }

  // Static so that code holding a module can get a store factory without creating this factory
  // object.
  public static StoreFactory provideStoreFactory(LinkShareViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
