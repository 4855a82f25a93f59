/*
 * Supplies the StubFactory that is passed into the list view-model provider. The factory holds
 * only the module. get() forwards to provideStubFactory, which calls the module and throws a
 * NullPointerException if it returns null. The component wraps this factory in DoubleCheck, so one
 * StubFactory serves each component.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud4.view.StubFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentScope")
public final class ReactionAuthorsContentModule_ProvideStubFactoryFactory implements Factory<StubFactory> {
  private final ReactionAuthorsContentModule module;

  public ReactionAuthorsContentModule_ProvideStubFactoryFactory(ReactionAuthorsContentModule module) {
    this.module = module;
  }

  @Override
  public StubFactory get() {
    return provideStubFactory(module);
  }

  public static ReactionAuthorsContentModule_ProvideStubFactoryFactory create(
      ReactionAuthorsContentModule module) {
    // This creator does no checks, so a null module only fails on the first get(), when the module
    // method is called on it.
    return new ReactionAuthorsContentModule_ProvideStubFactoryFactory(module);
  }

  public static StubFactory provideStubFactory(ReactionAuthorsContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStubFactory());
  }
}
