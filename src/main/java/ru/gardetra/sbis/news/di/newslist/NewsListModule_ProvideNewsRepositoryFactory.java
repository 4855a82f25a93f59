/*
 * Builds the NewsRepository from a DependencyProvider<FeedController> and a NewsSessionHelper
 * through NewsListModule.provideNewsRepository. NewsSessionHelper is also an input of the
 * interview interactor and presenter factories, so whether all of them see one helper depends on
 * how its provider is scoped.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.news.data.repository.NewsRepository;
import ru.gardetra.sbis.news.util.NewsSessionHelper;
import ru.gardetra.sbis.socnet.generated.FeedController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final NewsListModule module;

  /**
   * Supplies the feed controller wrapper that the repository receives.
   */
  private final Provider<DependencyProvider<FeedController>> feedControllerProvider;

  private final Provider<NewsSessionHelper> sessionHelperProvider;

  public NewsListModule_ProvideNewsRepositoryFactory(NewsListModule module, Provider<DependencyProvider<FeedController>> feedControllerProvider, Provider<NewsSessionHelper> sessionHelperProvider) {
    this.module = module;
    this.feedControllerProvider = feedControllerProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public NewsRepository get() {
    // The feed controller wrapper is resolved before the session helper, and both go to the module
    // in that order.
    return provideNewsRepository(module, feedControllerProvider.get(), sessionHelperProvider.get());
  }

  public static NewsListModule_ProvideNewsRepositoryFactory create(NewsListModule module, Provider<DependencyProvider<FeedController>> feedControllerProvider, Provider<NewsSessionHelper> sessionHelperProvider) {
    return new NewsListModule_ProvideNewsRepositoryFactory(module, feedControllerProvider, sessionHelperProvider);
  }

  public static NewsRepository provideNewsRepository(NewsListModule instance, DependencyProvider<FeedController> feedController, NewsSessionHelper sessionHelper) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(feedController, sessionHelper));
  }
}
