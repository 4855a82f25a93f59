/*
 * Supplies the screen's router by calling provideReactionAuthorsContentRouter on the module it
 * holds. get() delegates to the static provide method, which callers can also use directly with
 * any module instance. The scope named in ScopeMetadata is applied by the component wrapping this
 * factory in DoubleCheck, not by the factory itself, which calls the module on every get().
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentScope")
public final class ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory implements Factory<ReactionAuthorsContentRouter> {
  private final ReactionAuthorsContentModule module;

  public ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory(
      ReactionAuthorsContentModule module) {
    this.module = module;
  }

  @Override
  public ReactionAuthorsContentRouter get() {
    return provideReactionAuthorsContentRouter(module);
  }

  public static ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory create(
      ReactionAuthorsContentModule module) {
    return new ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory(module);
  }

  public static ReactionAuthorsContentRouter provideReactionAuthorsContentRouter(
      ReactionAuthorsContentModule instance) {
    // A null from the module is turned into a NullPointerException here instead of being injected
    // further down the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsContentRouter());
  }
}
