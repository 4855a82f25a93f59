/*
 * Supplies the feed filter changed observer, the one module binding in this set with four inputs:
 * a plain Context, the feed controller holder, the feed filter controller holder and the news
 * counter provider. get() reads all four providers and passes the values to the static method,
 * which calls NewsListModule.provideFeedFilterObserver and rejects a null result.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import android.content.Context;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider;
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver;
import ru.gardetra.sbis.socnet.generated.FeedController;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;

/**
 * Keeps nothing between calls; the component wraps it in DoubleCheck, so each screen gets one
 * observer.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideFeedFilterObserverFactory implements Factory<FeedFilterChangedObserver> {
  private final NewsListModule module;

  /**
   * Typed as Context rather than the themed context; the component satisfies it with a cast of the
   * themed-context provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DependencyProvider<FeedController>> feedControllerProvider;

  /**
   * In the component this provider is itself cached, so the observer receives the same filter
   * controller holder as the list action interactor.
   */
  private final Provider<DependencyProvider<FeedFilterController>> filterControllerProvider;

  private final Provider<NewsCounterProvider> counterProviderProvider;

  public NewsListModule_ProvideFeedFilterObserverFactory(NewsListModule module, Provider<Context> contextProvider, Provider<DependencyProvider<FeedController>> feedControllerProvider, Provider<DependencyProvider<FeedFilterController>> filterControllerProvider, Provider<NewsCounterProvider> counterProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.feedControllerProvider = feedControllerProvider;
    this.filterControllerProvider = filterControllerProvider;
    this.counterProviderProvider = counterProviderProvider;
  }

  @Override
  public FeedFilterChangedObserver get() {
    // The four providers are read in argument order on each call; a provider that throws, such as
    // a singleton lambda whose getter returns null, stops the call before the module is reached.
    return provideFeedFilterObserver(module, contextProvider.get(), feedControllerProvider.get(), filterControllerProvider.get(), counterProviderProvider.get());
  }

  public static NewsListModule_ProvideFeedFilterObserverFactory create(NewsListModule module, Provider<Context> contextProvider, Provider<DependencyProvider<FeedController>> feedControllerProvider, Provider<DependencyProvider<FeedFilterController>> filterControllerProvider, Provider<NewsCounterProvider> counterProviderProvider) {
    return new NewsListModule_ProvideFeedFilterObserverFactory(module, contextProvider, feedControllerProvider, filterControllerProvider, counterProviderProvider);
  }

  public static FeedFilterChangedObserver provideFeedFilterObserver(NewsListModule instance, Context context, DependencyProvider<FeedController> feedController, DependencyProvider<FeedFilterController> filterController, NewsCounterProvider counterProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedFilterObserver(context, feedController, filterController, counterProvider));
  }
}
