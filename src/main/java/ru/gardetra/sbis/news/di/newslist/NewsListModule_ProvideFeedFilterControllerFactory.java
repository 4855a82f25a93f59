/*
 * Supplies the feed filter controller holder: get() reads a DependencyProvider<SocnetService> from
 * its provider and passes it to the static method, which calls
 * NewsListModule.provideFeedFilterController and rejects null.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;
import ru.gardetra.sbis.socnet.generated.SocnetService;

/**
 * Stores no result; one controller per component comes from the DoubleCheck wrapper the component
 * adds.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideFeedFilterControllerFactory implements Factory<DependencyProvider<FeedFilterController>> {
  private final NewsListModule module;

  /**
   * Despite its name this field carries the SocnetService provider; in the component it is the
   * lambda reading the singleton component.
   */
  private final Provider<DependencyProvider<SocnetService>> newsServiceProvider;

  public NewsListModule_ProvideFeedFilterControllerFactory(NewsListModule module, Provider<DependencyProvider<SocnetService>> newsServiceProvider) {
    this.module = module;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public DependencyProvider<FeedFilterController> get() {
    // The service holder is fetched at each get(), so without the DoubleCheck wrapper every call
    // would ask the module for a new controller holder.
    return provideFeedFilterController(module, newsServiceProvider.get());
  }

  public static NewsListModule_ProvideFeedFilterControllerFactory create(NewsListModule module, Provider<DependencyProvider<SocnetService>> newsServiceProvider) {
    return new NewsListModule_ProvideFeedFilterControllerFactory(module, newsServiceProvider);
  }

  public static DependencyProvider<FeedFilterController> provideFeedFilterController(NewsListModule instance, DependencyProvider<SocnetService> newsService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedFilterController(newsService));
  }
}
