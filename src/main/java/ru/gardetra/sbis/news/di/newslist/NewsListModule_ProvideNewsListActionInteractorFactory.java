/*
 * Creates the NewsListActionInteractor from a DependencyProvider<FeedFilterController> through
 * NewsListModule.provideNewsListActionInteractor. The interactor produced here is one of the
 * inputs the presenter factory takes.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideNewsListActionInteractorFactory implements Factory<NewsListActionInteractor> {
  private final NewsListModule module;

  /**
   * Provider of the filter controller wrapper; it is queried on each get() and never at
   * construction.
   */
  private final Provider<DependencyProvider<FeedFilterController>> filterControllerProvider;

  public NewsListModule_ProvideNewsListActionInteractorFactory(NewsListModule module, Provider<DependencyProvider<FeedFilterController>> filterControllerProvider) {
    this.module = module;
    this.filterControllerProvider = filterControllerProvider;
  }

  @Override
  public NewsListActionInteractor get() {
    // Resolves the controller wrapper and delegates to the module; this class stores no interactor
    // between calls.
    return provideNewsListActionInteractor(module, filterControllerProvider.get());
  }

  public static NewsListModule_ProvideNewsListActionInteractorFactory create(NewsListModule module, Provider<DependencyProvider<FeedFilterController>> filterControllerProvider) {
    return new NewsListModule_ProvideNewsListActionInteractorFactory(module, filterControllerProvider);
  }

  public static NewsListActionInteractor provideNewsListActionInteractor(NewsListModule instance, DependencyProvider<FeedFilterController> filterController) {
    // The module must not return null; if it does, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsListActionInteractor(filterController));
  }
}
