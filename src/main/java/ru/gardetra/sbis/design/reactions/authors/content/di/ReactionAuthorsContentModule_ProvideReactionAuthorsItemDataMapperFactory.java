/*
 * Supplies the reaction authors item data mapper from the module. Each get() goes through the
 * static provideReactionAuthorsItemDataMapper, so the module method runs once per call. In the
 * component this factory sits behind DoubleCheck, which makes the first result the only one, and
 * that single instance then feeds the item mapper factory.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentScope")
public final class ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory implements Factory<ReactionAuthorsItemDataMapper> {
  private final ReactionAuthorsContentModule module;

  public ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory(
      ReactionAuthorsContentModule module) {
    this.module = module;
  }

  @Override
  public ReactionAuthorsItemDataMapper get() {
    return provideReactionAuthorsItemDataMapper(module);
  }

  public static ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory create(
      ReactionAuthorsContentModule module) {
    return new ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory(module);
  }

  public static ReactionAuthorsItemDataMapper provideReactionAuthorsItemDataMapper(
      ReactionAuthorsContentModule instance) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsItemDataMapper());
  }
}
