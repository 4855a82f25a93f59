/*
 * Produces the rating observer for the news list. get() takes a DependencyProvider of
 * RatingController from its provider and passes it, not a controller itself, to the module through
 * the static provideRatingObserver, which rejects a null result.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideRatingObserverFactory implements Factory<RatingObserver> {
  private final NewsListModule module;

  /**
   * Only the outer level is resolved by get(). This class never calls into the DependencyProvider
   * it receives; it passes it on unchanged.
   */
  private final Provider<DependencyProvider<RatingController>> controllerProvider;

  public NewsListModule_ProvideRatingObserverFactory(NewsListModule module, Provider<DependencyProvider<RatingController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RatingObserver get() {
    return provideRatingObserver(module, controllerProvider.get());
  }

  public static NewsListModule_ProvideRatingObserverFactory create(NewsListModule module, Provider<DependencyProvider<RatingController>> controllerProvider) {
    return new NewsListModule_ProvideRatingObserverFactory(module, controllerProvider);
  }

  public static RatingObserver provideRatingObserver(NewsListModule instance, DependencyProvider<RatingController> controller) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingObserver(controller));
  }
}
