/*
 * Supplies the StoreFactory for the reaction authors host by calling the module's
 * provideStoreFactory. The scope metadata ties the binding to ReactionAuthorsScope. This class
 * creates a fresh object on each get(). Per-component reuse comes from the DoubleCheck wrapper in
 * the component.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.host.di.ReactionAuthorsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ReactionAuthorsModule module;

  public ReactionAuthorsModule_ProvideStoreFactoryFactory(ReactionAuthorsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ReactionAuthorsModule_ProvideStoreFactoryFactory create(
      ReactionAuthorsModule module) {
    return new ReactionAuthorsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ReactionAuthorsModule instance) {
    // A null return from the module is rejected here with an exception, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
