/*
 * Assembles the NewsListContract.Presenter, the widest binding in this package, by resolving
 * nineteen dependencies and passing them to NewsListModule.providePresenter. Several of them have
 * exactly the types that other factories here produce: the InterviewInteractor, InterviewObserver
 * and NewsListActionInteractor factories. The factory holds only providers and fetches every
 * dependency inside get(), so building it does no work, and a provider that fails surfaces on the
 * first get() call. The scope metadata marks the binding as NewsListScope, but this class itself
 * returns whatever the module builds on each get().
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler;
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand;
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor;
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor;
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker;
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver;
import ru.gardetra.sbis.news.data.observer.InterviewObserver;
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver;
import ru.gardetra.sbis.news.ui.newslist.NewsListContract;
import ru.gardetra.sbis.news.ui.newslist.NewsListUiFilter;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;
import ru.gardetra.sbis.news.util.NewsSessionHelper;
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback;
import ru.gardetra.sbis.socnet.generated.FeedListFilter;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvidePresenterFactory implements Factory<NewsListContract.Presenter> {
  /**
   * The module whose providePresenter method performs the construction; the same instance is used
   * for every call.
   */
  private final NewsListModule module;

  /**
   * Paged list loading command typed over UniversalBindingItem pages, a FeedListFilter and a
   * DataRefreshedFeedControllerCallback; these type arguments must match the module method's
   * parameter or the call in providePresenter will not compile.
   */
  private final Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>> listCommandProvider;

  /**
   * Reads single UniversalBindingItem entries, the same item type the list command pages.
   */
  private final Provider<ReadObservableCommand<UniversalBindingItem>> readCommandProvider;

  private final Provider<RefreshListCommand> refreshListCommandProvider;

  /**
   * Its type matches what the InterviewInteractor factory in this package produces.
   */
  private final Provider<InterviewInteractor> interviewInteractorProvider;

  private final Provider<NewsActionHandler> newsActionHandlerProvider;

  private final Provider<FeedFilterChangedObserver> filterObserverProvider;

  /**
   * NewsSessionHelper also feeds the repository and interview interactor factories; whether the
   * presenter shares their instance is decided by how this provider is scoped.
   */
  private final Provider<NewsSessionHelper> sessionHelperProvider;

  /**
   * A UI-side filter type, distinct from the FeedListFilter the list command is typed over; both
   * reach the presenter.
   */
  private final Provider<NewsListUiFilter> listFilterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<RatingObserver> ratingObserverProvider;

  private final Provider<CommentCounterObserver> commentCounterObserverProvider;

  /**
   * Its type matches what the InterviewObserver factory produces.
   */
  private final Provider<InterviewObserver> interviewObserverProvider;

  /**
   * Selection state over the same UniversalBindingItem type that the list and read commands use.
   */
  private final Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider;

  private final Provider<ScreenAttachTracker> screenAttachTrackerProvider;

  /**
   * Its type matches what the NewsListActionInteractor factory produces.
   */
  private final Provider<NewsListActionInteractor> newsListActionInteractorProvider;

  private final Provider<NewsListRouter> routerProvider;

  private final Provider<NewsBlockingService> blockingServiceProvider;

  /**
   * Only assigns fields; none of the nineteen providers is queried here, and parameter order
   * matches create and the module method.
   */
  public NewsListModule_ProvidePresenterFactory(NewsListModule module, Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>> listCommandProvider, Provider<ReadObservableCommand<UniversalBindingItem>> readCommandProvider, Provider<RefreshListCommand> refreshListCommandProvider, Provider<InterviewInteractor> interviewInteractorProvider, Provider<NewsActionHandler> newsActionHandlerProvider, Provider<FeedFilterChangedObserver> filterObserverProvider, Provider<NewsSessionHelper> sessionHelperProvider, Provider<NewsListUiFilter> listFilterProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider, Provider<RatingObserver> ratingObserverProvider, Provider<CommentCounterObserver> commentCounterObserverProvider, Provider<InterviewObserver> interviewObserverProvider, Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider, Provider<ScreenAttachTracker> screenAttachTrackerProvider, Provider<NewsListActionInteractor> newsListActionInteractorProvider, Provider<NewsListRouter> routerProvider, Provider<NewsBlockingService> blockingServiceProvider) {
    this.module = module;
    this.listCommandProvider = listCommandProvider;
    this.readCommandProvider = readCommandProvider;
    this.refreshListCommandProvider = refreshListCommandProvider;
    this.interviewInteractorProvider = interviewInteractorProvider;
    this.newsActionHandlerProvider = newsActionHandlerProvider;
    this.filterObserverProvider = filterObserverProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.listFilterProvider = listFilterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.ratingObserverProvider = ratingObserverProvider;
    this.commentCounterObserverProvider = commentCounterObserverProvider;
    this.interviewObserverProvider = interviewObserverProvider;
    this.selectionHelperProvider = selectionHelperProvider;
    this.screenAttachTrackerProvider = screenAttachTrackerProvider;
    this.newsListActionInteractorProvider = newsListActionInteractorProvider;
    this.routerProvider = routerProvider;
    this.blockingServiceProvider = blockingServiceProvider;
  }

  @Override
  public NewsListContract.Presenter get() {
    // All nineteen providers are queried in parameter order, from the list command through to the
    // blocking service, before the module method runs; if one throws, the later ones are not
    // queried and no presenter is built. Each call repeats the whole sequence, since this class
    // keeps no presenter.
    return providePresenter(module, listCommandProvider.get(), readCommandProvider.get(), refreshListCommandProvider.get(), interviewInteractorProvider.get(), newsActionHandlerProvider.get(), filterObserverProvider.get(), sessionHelperProvider.get(), listFilterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), scrollHelperProvider.get(), ratingObserverProvider.get(), commentCounterObserverProvider.get(), interviewObserverProvider.get(), selectionHelperProvider.get(), screenAttachTrackerProvider.get(), newsListActionInteractorProvider.get(), routerProvider.get(), blockingServiceProvider.get());
  }

  public static NewsListModule_ProvidePresenterFactory create(NewsListModule module, Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>> listCommandProvider, Provider<ReadObservableCommand<UniversalBindingItem>> readCommandProvider, Provider<RefreshListCommand> refreshListCommandProvider, Provider<InterviewInteractor> interviewInteractorProvider, Provider<NewsActionHandler> newsActionHandlerProvider, Provider<FeedFilterChangedObserver> filterObserverProvider, Provider<NewsSessionHelper> sessionHelperProvider, Provider<NewsListUiFilter> listFilterProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider, Provider<RatingObserver> ratingObserverProvider, Provider<CommentCounterObserver> commentCounterObserverProvider, Provider<InterviewObserver> interviewObserverProvider, Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider, Provider<ScreenAttachTracker> screenAttachTrackerProvider, Provider<NewsListActionInteractor> newsListActionInteractorProvider, Provider<NewsListRouter> routerProvider, Provider<NewsBlockingService> blockingServiceProvider) {
    // Static entry point that returns a new factory over the same providers; it adds nothing
    // beyond the constructor.
    return new NewsListModule_ProvidePresenterFactory(module, listCommandProvider, readCommandProvider, refreshListCommandProvider, interviewInteractorProvider, newsActionHandlerProvider, filterObserverProvider, sessionHelperProvider, listFilterProvider, subscriptionManagerProvider, networkUtilsProvider, scrollHelperProvider, ratingObserverProvider, commentCounterObserverProvider, interviewObserverProvider, selectionHelperProvider, screenAttachTrackerProvider, newsListActionInteractorProvider, routerProvider, blockingServiceProvider);
  }

  public static NewsListContract.Presenter providePresenter(NewsListModule instance, BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback> listCommand, ReadObservableCommand<UniversalBindingItem> readCommand, RefreshListCommand refreshListCommand, InterviewInteractor interviewInteractor, NewsActionHandler newsActionHandler, FeedFilterChangedObserver filterObserver, NewsSessionHelper sessionHelper, NewsListUiFilter listFilter, SubscriptionManager subscriptionManager, NetworkUtils networkUtils, ScrollHelper scrollHelper, RatingObserver ratingObserver, CommentCounterObserver commentCounterObserver, InterviewObserver interviewObserver, SelectionHelper<UniversalBindingItem> selectionHelper, ScreenAttachTracker screenAttachTracker, NewsListActionInteractor newsListActionInteractor, NewsListRouter router, NewsBlockingService blockingService) {
    // The resolved values go to the module in the same order they were fetched; a null presenter
    // from the module throws NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(listCommand, readCommand, refreshListCommand, interviewInteractor, newsActionHandler, filterObserver, sessionHelper, listFilter, subscriptionManager, networkUtils, scrollHelper, ratingObserver, commentCounterObserver, interviewObserver, selectionHelper, screenAttachTracker, newsListActionInteractor, router, blockingService));
  }
}
