/*
 * Builds the DependencyProvider<InterviewController> for the news list by passing a resolved
 * DependencyProvider<SocnetService> to NewsListModule.provideInterviewController. Its output type
 * is the controller input that the interview interactor and interview observer factories in this
 * package take.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.InterviewController;
import ru.gardetra.sbis.socnet.generated.SocnetService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideInterviewControllerFactory implements Factory<DependencyProvider<InterviewController>> {
  private final NewsListModule module;

  /**
   * Source of the socnet service wrapper; it is queried only when get() runs, never at
   * construction.
   */
  private final Provider<DependencyProvider<SocnetService>> newsServiceProvider;

  public NewsListModule_ProvideInterviewControllerFactory(NewsListModule module, Provider<DependencyProvider<SocnetService>> newsServiceProvider) {
    this.module = module;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public DependencyProvider<InterviewController> get() {
    // Nothing is cached here; keeping one instance per NewsListScope, as the scope metadata
    // declares, is left to whatever wraps this factory.
    return provideInterviewController(module, newsServiceProvider.get());
  }

  public static NewsListModule_ProvideInterviewControllerFactory create(NewsListModule module, Provider<DependencyProvider<SocnetService>> newsServiceProvider) {
    return new NewsListModule_ProvideInterviewControllerFactory(module, newsServiceProvider);
  }

  public static DependencyProvider<InterviewController> provideInterviewController(NewsListModule instance, DependencyProvider<SocnetService> newsService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewController(newsService));
  }
}
