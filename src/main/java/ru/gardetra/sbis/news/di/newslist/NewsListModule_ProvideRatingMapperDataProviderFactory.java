/*
 * Hands out the module's RatingDataProvider for Feed items. get() forwards to the static
 * provideRatingMapperDataProvider, which calls the module's no-argument method and rejects a null
 * result. The module reference is the only state, set once by the constructor or create.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideRatingMapperDataProviderFactory implements Factory<RatingDataProvider<Feed>> {
  private final NewsListModule module;

  public NewsListModule_ProvideRatingMapperDataProviderFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public RatingDataProvider<Feed> get() {
    // Nothing is stored, so every call reaches the module method again.
    return provideRatingMapperDataProvider(module);
  }

  public static NewsListModule_ProvideRatingMapperDataProviderFactory create(NewsListModule module) {
    return new NewsListModule_ProvideRatingMapperDataProviderFactory(module);
  }

  public static RatingDataProvider<Feed> provideRatingMapperDataProvider(NewsListModule instance) {
    // A null from the module throws NullPointerException here rather than surfacing later in a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingMapperDataProvider());
  }
}
