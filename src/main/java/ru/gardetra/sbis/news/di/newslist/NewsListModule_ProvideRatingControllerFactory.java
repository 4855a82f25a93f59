/*
 * Supplies the DependencyProvider<RatingController> for the news list by passing a
 * DependencyProvider<SocnetService> to NewsListModule.provideRatingController. It takes the same
 * input type as the interview controller factory, so both controllers are derived from the same
 * kind of socnet service wrapper.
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
import ru.gardetra.sbis.socnet.generated.SocnetService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideRatingControllerFactory implements Factory<DependencyProvider<RatingController>> {
  private final NewsListModule module;

  /**
   * Socnet service wrapper source, resolved on each get().
   */
  private final Provider<DependencyProvider<SocnetService>> socnetServiceProvider;

  public NewsListModule_ProvideRatingControllerFactory(NewsListModule module, Provider<DependencyProvider<SocnetService>> socnetServiceProvider) {
    this.module = module;
    this.socnetServiceProvider = socnetServiceProvider;
  }

  @Override
  public DependencyProvider<RatingController> get() {
    // Resolves the service wrapper and delegates to the module; there is no caching here.
    return provideRatingController(module, socnetServiceProvider.get());
  }

  public static NewsListModule_ProvideRatingControllerFactory create(NewsListModule module, Provider<DependencyProvider<SocnetService>> socnetServiceProvider) {
    return new NewsListModule_ProvideRatingControllerFactory(module, socnetServiceProvider);
  }

  public static DependencyProvider<RatingController> provideRatingController(NewsListModule instance, DependencyProvider<SocnetService> socnetService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingController(socnetService));
  }
}
