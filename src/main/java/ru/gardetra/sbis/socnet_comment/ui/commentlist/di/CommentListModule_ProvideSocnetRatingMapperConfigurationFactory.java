package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideSocnetRatingMapperConfigurationFactory implements Factory<SocnetRatingMapperConfiguration> {
  private final CommentListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public CommentListModule_ProvideSocnetRatingMapperConfigurationFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocnetRatingMapperConfiguration get() {
    return provideSocnetRatingMapperConfiguration(module, contextProvider.get());
  }

  public static CommentListModule_ProvideSocnetRatingMapperConfigurationFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new CommentListModule_ProvideSocnetRatingMapperConfigurationFactory(module, contextProvider);
  }

  public static SocnetRatingMapperConfiguration provideSocnetRatingMapperConfiguration(CommentListModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocnetRatingMapperConfiguration(context));
  }
}
