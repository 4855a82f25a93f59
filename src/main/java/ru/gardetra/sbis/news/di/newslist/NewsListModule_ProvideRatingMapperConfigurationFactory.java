/*
 * Builds the news-list rating mapper configuration for Dagger. get() resolves the themed context,
 * then the static provideRatingMapperConfiguration runs the module method on it and rejects a null
 * result. Nothing is cached here, so every get() calls the module again.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;

/**
 * The scope metadata records NewsListScope on the module method. This class itself keeps no
 * instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideRatingMapperConfigurationFactory implements Factory<SocnetRatingMapperConfiguration> {
  private final NewsListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvideRatingMapperConfigurationFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocnetRatingMapperConfiguration get() {
    // The context is fetched from its provider on each call, not once at construction.
    return provideRatingMapperConfiguration(module, contextProvider.get());
  }

  public static NewsListModule_ProvideRatingMapperConfigurationFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvideRatingMapperConfigurationFactory(module, contextProvider);
  }

  public static SocnetRatingMapperConfiguration provideRatingMapperConfiguration(NewsListModule instance, SbisThemedContext context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null configuration never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingMapperConfiguration(context));
  }
}
