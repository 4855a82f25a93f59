/*
 * Creates the InterviewInteractor by resolving two inputs, the InterviewController dependency
 * provider and a NewsSessionHelper, and passing both to NewsListModule.provideInterviewInteractor.
 * The controller input has the same type the interview controller factory yields, and the
 * interactor produced here is one of the inputs the presenter factory takes.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor;
import ru.gardetra.sbis.news.util.NewsSessionHelper;
import ru.gardetra.sbis.socnet.generated.InterviewController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideInterviewInteractorFactory implements Factory<InterviewInteractor> {
  private final NewsListModule module;

  /**
   * Yields the controller wrapper rather than the controller itself, so the interactor receives
   * the DependencyProvider.
   */
  private final Provider<DependencyProvider<InterviewController>> interviewControllerProvider;

  private final Provider<NewsSessionHelper> newsListSessionHelperProvider;

  public NewsListModule_ProvideInterviewInteractorFactory(NewsListModule module, Provider<DependencyProvider<InterviewController>> interviewControllerProvider, Provider<NewsSessionHelper> newsListSessionHelperProvider) {
    this.module = module;
    this.interviewControllerProvider = interviewControllerProvider;
    this.newsListSessionHelperProvider = newsListSessionHelperProvider;
  }

  @Override
  public InterviewInteractor get() {
    // Arguments are resolved left to right: the controller provider is queried before the session
    // helper, and then the module method runs once with both.
    return provideInterviewInteractor(module, interviewControllerProvider.get(), newsListSessionHelperProvider.get());
  }

  public static NewsListModule_ProvideInterviewInteractorFactory create(NewsListModule module, Provider<DependencyProvider<InterviewController>> interviewControllerProvider, Provider<NewsSessionHelper> newsListSessionHelperProvider) {
    return new NewsListModule_ProvideInterviewInteractorFactory(module, interviewControllerProvider, newsListSessionHelperProvider);
  }

  public static InterviewInteractor provideInterviewInteractor(NewsListModule instance, DependencyProvider<InterviewController> interviewController, NewsSessionHelper newsListSessionHelper) {
    // A null from the module is rejected with a NullPointerException, so callers can rely on
    // getting a non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInterviewInteractor(interviewController, newsListSessionHelper));
  }
}
