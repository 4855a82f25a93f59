/*
 * Assembles the news-list RatingMapper for Feed items from three other bindings: the themed
 * context, the rating mapper configuration and the rating data provider. get() resolves all three
 * and passes them, with the module, to the static provideRatingMapper, which calls the module
 * method and rejects null. A mapper can only be built once all three bindings resolve.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideRatingMapperFactory implements Factory<RatingMapper<Feed>> {
  private final NewsListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Resolved on every get(), so it is this provider that decides whether the same configuration is
   * reused across mappers.
   */
  private final Provider<SocnetRatingMapperConfiguration> configurationProvider;

  private final Provider<RatingDataProvider<Feed>> dataProviderProvider;

  public NewsListModule_ProvideRatingMapperFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider, Provider<SocnetRatingMapperConfiguration> configurationProvider, Provider<RatingDataProvider<Feed>> dataProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public RatingMapper<Feed> get() {
    // Java evaluates arguments left to right, so the context is resolved first, then the
    // configuration, then the data provider. An exception from any of them stops the build before
    // the module is called.
    return provideRatingMapper(module, contextProvider.get(), configurationProvider.get(), dataProviderProvider.get());
  }

  public static NewsListModule_ProvideRatingMapperFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider, Provider<SocnetRatingMapperConfiguration> configurationProvider, Provider<RatingDataProvider<Feed>> dataProviderProvider) {
    return new NewsListModule_ProvideRatingMapperFactory(module, contextProvider, configurationProvider, dataProviderProvider);
  }

  public static RatingMapper<Feed> provideRatingMapper(NewsListModule instance, SbisThemedContext context, SocnetRatingMapperConfiguration configuration, RatingDataProvider<Feed> dataProvider) {
    // A null mapper from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingMapper(context, configuration, dataProvider));
  }
}
