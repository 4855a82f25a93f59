/*
 * Wires the news list screen's dependencies into one component per create call. The factory checks
 * its three arguments and passes them to the component, whose initialize method builds one
 * provider per dependency and ends with the presenter provider. Values owned by the singleton
 * component are fetched through lambdas on every request, while every provider built from a
 * NewsListModule factory is wrapped in DoubleCheck and cached for that component's life.
 * DoubleCheck defers each factory's get() until something first asks for it, so the chain of
 * requests begins with getPresenter.
 */
package ru.gardetra.sbis.news.di.newslist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.adapter.item.data.InvitationData;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider;
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler;
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand;
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor;
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor;
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker;
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine_Factory;
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper;
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper;
import ru.gardetra.sbis.news.data.mapper.NewsListWidgetConverterProvider;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver;
import ru.gardetra.sbis.news.data.observer.InterviewObserver;
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver;
import ru.gardetra.sbis.news.data.repository.NewsRepository;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.ui.newslist.NewsListContract;
import ru.gardetra.sbis.news.ui.newslist.NewsListUiFilter;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;
import ru.gardetra.sbis.news.util.NewsSessionHelper_Factory;
import ru.gardetra.sbis.news.util.NewsSessionHelper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.BannerSettings;
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.FeedController;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;
import ru.gardetra.sbis.socnet.generated.FeedListFilter;
import ru.gardetra.sbis.socnet.generated.InterviewController;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet.generated.ZenParams;
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;

/**
 * Builds the news list graph. Each component made by the factory owns its own scoped objects, so two
 * list screens never share a presenter, session or repository.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerNewsListComponent {
    /**
     * Private, so the class is never instantiated; callers reach components only through
     * factory().
     */
    private DaggerNewsListComponent() {
    }

    /**
     * The returned Factory holds no state, so it makes no difference whether a caller keeps one
     * Factory or calls factory() per screen.
     */
    public static NewsListComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Does no wiring itself: it validates the arguments and hands them to a new component.
     */
    private static final class Factory implements NewsListComponent.Factory {
        @Override
        public NewsListComponent create(NewsListModule module, SbisThemedContext context,
                                        NewsSingletonComponent newsSingletonComponent) {
            // Preconditions.checkNotNull throws NullPointerException, so a null module, context or
            // singleton component fails here, when the screen builds its component, rather than
            // later inside a provider.
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(newsSingletonComponent);
            // The constructor takes the singleton component before the context, the reverse of
            // create's parameter order.
            return new NewsListComponentImpl(module, newsSingletonComponent, context);
        }
    }

    /**
     * The only state the component stores is the presenter provider; every other provider lives on
     * only as a reference captured by the factories built in initialize.
     */
    private static final class NewsListComponentImpl implements NewsListComponent {
        /**
         * Assigned once in initialize and wrapped in DoubleCheck, so each getPresenter call on
         * this component returns the same presenter.
         */
        private Provider<NewsListContract.Presenter> providePresenterProvider;

        private NewsListComponentImpl(NewsListModule module, NewsSingletonComponent newsSingletonComponent,
                                      SbisThemedContext contextParam) {
            // All wiring runs here, once per component, so each component gets its own set of
            // DoubleCheck caches and nothing is shared with another list screen's component.
            initialize(module, newsSingletonComponent, contextParam);
        }

        /**
         * Order matters: each factory captures the providers passed to it, so a provider is assigned
         * before any later line uses it.
         */
        private void initialize(NewsListModule module, NewsSingletonComponent newsSingletonComponent,
                                SbisThemedContext contextParam) {
            // InstanceFactory returns the same context object on every get(); every mapper below
            // that takes contextProvider therefore sees this screen's themed context.
            Provider<SbisThemedContext> contextProvider = InstanceFactory.create(contextParam);
            // Reuses the themed-context provider where a Provider<Context> is required; Java
            // generics are invariant, so the cast has to pass through Provider<?>, and because
            // type arguments are erased at run time the cast does no check and get() hands back
            // the same context object.
            Provider<Context> plainContextProvider = (Provider<Context>) (Provider<?>) contextProvider;
            // Each singleton-backed provider is a lambda that asks newsSingletonComponent again on
            // every get(), with no caching in this component; checkNotNullFromComponent throws
            // NullPointerException if the singleton component returns null.
            Provider<DependencyProvider<SocnetService>> socnetServiceProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getSocnetService());
            Provider<DependencyProvider<FeedController>> feedControllerProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getFeedController());
            Provider<NewsBlockingService> blockingServiceProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getBlockingService());
            Provider<NewsDependency> dependencyProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getDependency());
            // Unlike its neighbours this is a plain method reference with no null check, so
            // whatever getModuleConfiguration returns, null included, reaches the router factory
            // unchanged.
            Provider<NewsModuleConfiguration> moduleConfigurationProvider = newsSingletonComponent::getModuleConfiguration;
            Provider<NetworkUtils> networkUtilsProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getNetworkUtils());
            Provider<NewsActionHandler> actionHandlerProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getActionHandler());
            Provider<NewsCounterProvider> counterProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getNewsCounterProvider());
            Provider<ScrollHelper> scrollHelperProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getScrollHelper());

            // One session helper per component: because of the DoubleCheck wrapper, the
            // repository, interview interactor, UI filter and presenter all receive this same
            // instance.
            Provider<NewsSessionHelper> sessionHelperProvider = DoubleCheck.provider(NewsSessionHelper_Factory.create());
            // From here on each module factory is wrapped in DoubleCheck: the first get() runs the
            // factory and caches the result, and later get() calls return that object; a provider
            // must be assigned before the line that passes it on, which is why dependencies appear
            // above their consumers.
            Provider<NewsRepository> newsRepositoryProvider = DoubleCheck.provider(
                    NewsListModule_ProvideNewsRepositoryFactory.create(module, feedControllerProvider, sessionHelperProvider));
            // The rich text converter is cached once here and reaches the item mapper as a shared
            // instance.
            Provider<RichTextConverter> richTextConverterProvider = DoubleCheck.provider(
                    NewsListModule_ProvideRichTextConverterFactory.create(module, contextProvider));
            Provider<PersonCollageLineViewPool> personViewPoolProvider = DoubleCheck.provider(
                    NewsListModule_ProvidePersonViewPoolFactory.create(module, contextProvider));
            // The manager factory is built on the pool cached on the line above, so this component
            // creates only one pool for it.
            Provider<SocnetPersonCollageLineViewManager.Factory> managerFactoryProvider = DoubleCheck.provider(
                    NewsListModule_ProvideManagerFactoryFactory.create(module, personViewPoolProvider));
            Provider<InterviewAnswerMapper> interviewAnswerMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideInterviewAnswerMapperFactory.create(module, contextProvider));
            // The answer mapper is declared first so the interview mapper receives the cached
            // answer mapper rather than a new one.
            Provider<InterviewMapper> interviewMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideInterviewMapperFactory.create(module, contextProvider, interviewAnswerMapperProvider));
            Provider<SocnetRatingMapperConfiguration> ratingConfigurationProvider = DoubleCheck.provider(
                    NewsListModule_ProvideRatingMapperConfigurationFactory.create(module, contextProvider));
            Provider<RatingDataProvider<Feed>> ratingDataProvider = DoubleCheck.provider(
                    NewsListModule_ProvideRatingMapperDataProviderFactory.create(module));
            // Combines the cached rating configuration and rating data provider from the two lines
            // above with the themed context.
            Provider<RatingMapper<Feed>> ratingMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideRatingMapperFactory.create(module, contextProvider, ratingConfigurationProvider, ratingDataProvider));
            Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideCaptionAuthorMapperFactory.create(module, contextProvider));
            Provider<Function<Feed, InvitationData>> invitationMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideInvitationDataMapperFactory.create(module));
            Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideAuthorDateInfoMapperFactory.create(module, contextProvider));
            Provider<BannerMapper<BannerSettings>> bannerMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideNewsBannerMapperFactory.create(module, contextProvider));
            Provider<BannerMapper<ZenParams>> zenBannerMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideNewsZenBannerMapperFactory.create(module, contextProvider));
            Provider<WebViewButtonMapper> webViewButtonMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideWebViewButtonMapperFactory.create(module, contextProvider));
            Provider<SocnetReactionPanelDataProvider<Feed>> reactionDataProvider = DoubleCheck.provider(
                    NewsListModule_ProvideReactionDataProviderFactory.create(module));
            // The reaction mapper is given the reaction data provider cached on the line above.
            Provider<SocnetReactionMapper<Feed>> reactionMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideReactionMapperFactory.create(module, reactionDataProvider));
            Provider<NewsListWidgetConverterProvider> widgetConverterProvider = DoubleCheck.provider(
                    NewsListModule_ProvideWidgetFrameConverterProviderFactory.create(module));
            // Takes fifteen providers besides the module: the context, the mappers and converters
            // cached above, and two values from the singleton component (blocking service and
            // dependency). The single cached item mapper is later handed to the list mapper, the
            // read command and the refresh command, so a Feed becomes a UniversalBindingItem by
            // the same mapper in paged loads, single reads and refreshes.
            Provider<Function<Feed, UniversalBindingItem>> itemMapperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideItemMapperFactory.create(module, contextProvider, richTextConverterProvider,
                            managerFactoryProvider, interviewMapperProvider, ratingMapperProvider, captionAuthorMapperProvider,
                            invitationMapperProvider, authorDateInfoMapperProvider, bannerMapperProvider, zenBannerMapperProvider,
                            webViewButtonMapperProvider, reactionMapperProvider, blockingServiceProvider, dependencyProvider,
                            widgetConverterProvider));
            // Maps a whole ListResult of Feed to a PagedListResult of binding items by reusing the
            // cached item mapper.
            Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> listMapperProvider =
                    DoubleCheck.provider(NewsListModule_ProvideListMapperFactory.create(module, itemMapperProvider));
            // The list command and the read command get the same repository instance, which itself
            // wraps the singleton feed controller and this component's session helper.
            Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>> listCommandProvider =
                    DoubleCheck.provider(NewsListModule_ProvideListCommandFactory.create(module, newsRepositoryProvider, listMapperProvider));
            Provider<ReadObservableCommand<UniversalBindingItem>> readCommandProvider = DoubleCheck.provider(
                    NewsListModule_ProvideReadCommandFactory.create(module, newsRepositoryProvider, itemMapperProvider));
            // The refresh command takes the feed controller and item mapper directly, without
            // going through the repository.
            Provider<RefreshListCommand> refreshListCommandProvider = DoubleCheck.provider(
                    NewsListModule_ProvideRefreshListCommandFactory.create(module, feedControllerProvider, itemMapperProvider));
            // socnetServiceProvider feeds three controllers (interview, feed filter and rating),
            // each cached separately; this interview controller is shared by the interview
            // interactor and the interview observer below.
            Provider<DependencyProvider<InterviewController>> interviewControllerProvider = DoubleCheck.provider(
                    NewsListModule_ProvideInterviewControllerFactory.create(module, socnetServiceProvider));
            Provider<InterviewInteractor> interviewInteractorProvider = DoubleCheck.provider(
                    NewsListModule_ProvideInterviewInteractorFactory.create(module, interviewControllerProvider, sessionHelperProvider));
            // This one filter controller is shared by the filter-changed observer and the list
            // action interactor.
            Provider<DependencyProvider<FeedFilterController>> filterControllerProvider = DoubleCheck.provider(
                    NewsListModule_ProvideFeedFilterControllerFactory.create(module, socnetServiceProvider));
            // Uses plainContextProvider because this factory asks for a Provider<Context> rather
            // than the themed type.
            Provider<FeedFilterChangedObserver> filterObserverProvider = DoubleCheck.provider(
                    NewsListModule_ProvideFeedFilterObserverFactory.create(module, plainContextProvider, feedControllerProvider,
                            filterControllerProvider, counterProvider));
            Provider<NewsListUiFilter> listFilterProvider = DoubleCheck.provider(
                    NewsListModule_ProvideFilterFactory.create(module, sessionHelperProvider));
            Provider<EventManagerServiceSubscriber> eventSubscriberProvider = DoubleCheck.provider(
                    NewsListModule_ProvideEventManagerSubscriberFactory.create(module));
            // The subscription manager receives the event subscriber cached on the line above.
            Provider<SubscriptionManager> subscriptionManagerProvider = DoubleCheck.provider(
                    NewsListModule_ProvideSubscriptionManagerFactory.create(module, eventSubscriberProvider));
            Provider<DependencyProvider<RatingController>> ratingControllerProvider = DoubleCheck.provider(
                    NewsListModule_ProvideRatingControllerFactory.create(module, socnetServiceProvider));
            Provider<RatingObserver> ratingObserverProvider = DoubleCheck.provider(
                    NewsListModule_ProvideRatingObserverFactory.create(module, ratingControllerProvider));
            Provider<CommentCounterObserver> commentCounterObserverProvider = DoubleCheck.provider(
                    NewsListModule_ProvideCommentCounterObserverFactory.create(module, feedControllerProvider));
            Provider<InterviewObserver> interviewObserverProvider = DoubleCheck.provider(
                    NewsListModule_ProvideInterviewObserverFactory.create(module, interviewControllerProvider));
            Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider = DoubleCheck.provider(
                    NewsListModule_ProvideSelectionHelperFactory.create(module));
            // ScreenLifecycleEngine_Factory.create() is passed without its own DoubleCheck
            // wrapper; because the tracker is cached, the engine factory is handed over only once,
            // when the tracker factory is first asked.
            Provider<ScreenAttachTracker> screenTrackerProvider = DoubleCheck.provider(
                    NewsListModule_ProvideScreenTrackerFactory.create(module, ScreenLifecycleEngine_Factory.create()));
            Provider<NewsListActionInteractor> actionInteractorProvider = DoubleCheck.provider(
                    NewsListModule_ProvideNewsListActionInteractorFactory.create(module, filterControllerProvider));
            // The router gets dependencyProvider and the configuration provider, which, as noted
            // above, is the only singleton value passed on without a null check.
            Provider<NewsListRouter> routerProvider = DoubleCheck.provider(
                    NewsListModule_ProvideRouterFactory.create(module, dependencyProvider, moduleConfigurationProvider));
            // Assigned last because its factory captures nineteen providers built above; nothing
            // is requested from them here, since DoubleCheck defers the presenter factory until
            // getPresenter first asks for it.
            this.providePresenterProvider = DoubleCheck.provider(NewsListModule_ProvidePresenterFactory.create(module,
                    listCommandProvider, readCommandProvider, refreshListCommandProvider, interviewInteractorProvider,
                    actionHandlerProvider, filterObserverProvider, sessionHelperProvider, listFilterProvider,
                    subscriptionManagerProvider, networkUtilsProvider, scrollHelperProvider, ratingObserverProvider,
                    commentCounterObserverProvider, interviewObserverProvider, selectionHelperProvider, screenTrackerProvider,
                    actionInteractorProvider, routerProvider, blockingServiceProvider));
        }

        @Override
        public NewsListContract.Presenter getPresenter() {
            // The first call makes DoubleCheck run the presenter factory; later calls on this
            // component return that cached presenter.
            return providePresenterProvider.get();
        }
    }
}
