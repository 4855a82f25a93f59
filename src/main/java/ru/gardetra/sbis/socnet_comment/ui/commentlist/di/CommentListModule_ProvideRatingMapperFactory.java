/*
 * Builds the RatingMapper for CommentMessage from three inputs: a themed context, the rating
 * mapper configuration and the comment rating data provider. Each input is held as a Provider and
 * is resolved only inside get(), before the module's provideRatingMapper runs. The result is not
 * kept, so each get() returns whatever the module produces on a fresh call.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideRatingMapperFactory implements Factory<RatingMapper<CommentMessage>> {
  private final CommentListModule module;

  // Themed context. The presenter creates this type by wrapping the singleton component's context.
  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<SocnetRatingMapperConfiguration> configurationProvider;

  // Source of the RatingDataProvider for CommentMessage, the same type that the comment rating
  // data provider factory in this package returns.
  private final Provider<RatingDataProvider<CommentMessage>> dataProviderProvider;

  public CommentListModule_ProvideRatingMapperFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetRatingMapperConfiguration> configurationProvider,
      Provider<RatingDataProvider<CommentMessage>> dataProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public RatingMapper<CommentMessage> get() {
    // All three providers are read on each call, in the order context, configuration, data
    // provider. If any of them throws, the module method is never reached.
    return provideRatingMapper(module, contextProvider.get(), configurationProvider.get(), dataProviderProvider.get());
  }

  public static CommentListModule_ProvideRatingMapperFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetRatingMapperConfiguration> configurationProvider,
      Provider<RatingDataProvider<CommentMessage>> dataProviderProvider) {
    return new CommentListModule_ProvideRatingMapperFactory(module, contextProvider, configurationProvider, dataProviderProvider);
  }

  public static RatingMapper<CommentMessage> provideRatingMapper(CommentListModule instance, SbisThemedContext context, SocnetRatingMapperConfiguration configuration, RatingDataProvider<CommentMessage> dataProvider) {
    // A null mapper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingMapper(context, configuration, dataProvider));
  }
}
