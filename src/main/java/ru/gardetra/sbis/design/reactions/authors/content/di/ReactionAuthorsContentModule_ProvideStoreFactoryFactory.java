/*
 * Supplies the MVIKotlin StoreFactory used by the screen's store. get() forwards to the static
 * provideStoreFactory, which asks the module each time and refuses a null result. The component
 * caches the first StoreFactory per component with DoubleCheck, and that cached provider is what
 * ReactionAuthorsContentStoreFactory_Factory receives.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentScope")
public final class ReactionAuthorsContentModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ReactionAuthorsContentModule module;

  public ReactionAuthorsContentModule_ProvideStoreFactoryFactory(ReactionAuthorsContentModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module anew on every invocation; caching is left to whoever wraps this factory.
    return provideStoreFactory(module);
  }

  public static ReactionAuthorsContentModule_ProvideStoreFactoryFactory create(
      ReactionAuthorsContentModule module) {
    return new ReactionAuthorsContentModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ReactionAuthorsContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
