/*
 * Supplies the comment counter observer: get() asks its provider for the feed controller
 * DependencyProvider and hands it to the static method, which calls
 * NewsListModule.provideCommentCounterObserver and rejects a null result.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver;
import ru.gardetra.sbis.socnet.generated.FeedController;

/**
 * No caching here; the component wraps this factory in DoubleCheck, so the observer is built once
 * per component.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideCommentCounterObserverFactory implements Factory<CommentCounterObserver> {
  private final NewsListModule module;

  /**
   * In the component this provider is a lambda that asks the singleton component on each get(), so
   * the controller holder comes from there.
   */
  private final Provider<DependencyProvider<FeedController>> controllerProvider;

  public NewsListModule_ProvideCommentCounterObserverFactory(NewsListModule module, Provider<DependencyProvider<FeedController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CommentCounterObserver get() {
    return provideCommentCounterObserver(module, controllerProvider.get());
  }

  public static NewsListModule_ProvideCommentCounterObserverFactory create(NewsListModule module, Provider<DependencyProvider<FeedController>> controllerProvider) {
    return new NewsListModule_ProvideCommentCounterObserverFactory(module, controllerProvider);
  }

  public static CommentCounterObserver provideCommentCounterObserver(NewsListModule instance, DependencyProvider<FeedController> controller) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentCounterObserver(controller));
  }
}
