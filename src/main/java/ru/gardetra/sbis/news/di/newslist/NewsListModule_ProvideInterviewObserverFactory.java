/*
 * Supplies the InterviewObserver for the news list by giving the InterviewController dependency
 * provider to NewsListModule.provideInterviewObserver. It shares that input type with the
 * interview interactor factory, and its product is one of the presenter factory's inputs.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.news.data.observer.InterviewObserver;
import ru.gardetra.sbis.socnet.generated.InterviewController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideInterviewObserverFactory implements Factory<InterviewObserver> {
  private final NewsListModule module;

  /**
   * Provider of the controller wrapper; it is queried only when an observer is requested.
   */
  private final Provider<DependencyProvider<InterviewController>> controllerProvider;

  public NewsListModule_ProvideInterviewObserverFactory(NewsListModule module, Provider<DependencyProvider<InterviewController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public InterviewObserver get() {
    // Each call resolves the controller wrapper and asks the module for an observer; this class
    // caches nothing.
    return provideInterviewObserver(module, controllerProvider.get());
  }

  public static NewsListModule_ProvideInterviewObserverFactory create(NewsListModule module, Provider<DependencyProvider<InterviewController>> controllerProvider) {
    return new NewsListModule_ProvideInterviewObserverFactory(module, controllerProvider);
  }

  public static InterviewObserver provideInterviewObserver(NewsListModule instance, DependencyProvider<InterviewController> controller) {
    // A null observer from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewObserver(controller));
  }
}
