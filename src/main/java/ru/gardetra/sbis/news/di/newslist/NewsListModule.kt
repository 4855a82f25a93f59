/*
 * Builds the Dagger object graph for the news feed list screen, and every binding here is
 * annotated with NewsListScope, so each object is created once per component and reused by all its
 * consumers. Feed data comes from a FeedController provider through NewsRepositoryImpl into a list
 * command and a read command. Both turn Feed records into UniversalBindingItem through one shared
 * item mapper, which the list command wraps in NewsListMapper to build pages. The item mapper is
 * assembled from smaller mappers for interviews, ratings, reactions, banners, authors,
 * invitations, buttons and widgets. Observers, interactors, a router and a selection helper
 * complete the set handed to NewsListPresenterImpl, and the isTablet flag reaches only the
 * selection helper and the router.
 */
package ru.gardetra.sbis.news.di.newslist

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.InvitationData
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractorImpl
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractorImpl
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine
import ru.gardetra.sbis.news.data.lifecycle.ScreenSource
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapperImpl
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapperImpl
import ru.gardetra.sbis.news.data.mapper.InvitationDataMapper
import ru.gardetra.sbis.news.data.mapper.NewsItemMapper
import ru.gardetra.sbis.news.data.mapper.NewsListMapper
import ru.gardetra.sbis.news.data.mapper.NewsListWidgetConverterProvider
import ru.gardetra.sbis.news.data.mapper.NewsListWidgetConverterProviderImpl
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.banner.NewsBannerMapper
import ru.gardetra.sbis.news.data.mapper.banner.NewsZenBannerMapper
import ru.gardetra.sbis.news.data.mapper.button.NewsWebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapperImpl
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapperImpl
import ru.gardetra.sbis.news.data.mapper.rating.NewsListRatingDataProvider
import ru.gardetra.sbis.news.data.mapper.reaction.NewsListReactionPanelDataProvider
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserverImpl
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.data.repository.NewsRepository
import ru.gardetra.sbis.news.data.repository.NewsRepositoryImpl
import ru.gardetra.sbis.news.ui.newslist.NewsListContract
import ru.gardetra.sbis.news.ui.newslist.NewsListPresenterImpl
import ru.gardetra.sbis.news.ui.newslist.NewsListUiFilter
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouterImpl
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.BannerSettings
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.FeedListFilter
import ru.gardetra.sbis.socnet.generated.InterviewController
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet.generated.ZenParams
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.socnet_emotions.data.DefaultSocnetReactionMapper
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.view.RatingMapperFactory

/**
 * Модуль с зависимостями для Ленты новостей
 */
@Module
internal class NewsListModule(private val isTablet: Boolean) {

    /**
     * Gathers the commands, observers, interactors, router and helpers built here, plus the
     * session helper, scroll helper, network utilities and blocking service from the wider graph,
     * into one presenter. Arguments are passed by name, so their order need not match the
     * constructor. Note that commentCounterObserver goes to the parameter named
     * commentCountObserver.
     */
    @Provides
    @NewsListScope
    fun providePresenter(
        listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>,
        readCommand: ReadObservableCommand<UniversalBindingItem>,
        refreshListCommand: RefreshListCommand,
        interviewInteractor: InterviewInteractor,
        newsActionHandler: NewsActionHandler,
        filterObserver: FeedFilterChangedObserver,
        sessionHelper: NewsSessionHelper,
        listFilter: NewsListUiFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper,
        ratingObserver: RatingObserver,
        commentCounterObserver: CommentCounterObserver,
        interviewObserver: InterviewObserver,
        selectionHelper: SelectionHelper<UniversalBindingItem>,
        screenAttachTracker: ScreenAttachTracker,
        newsListActionInteractor: NewsListActionInteractor,
        router: NewsListRouter,
        blockingService: NewsBlockingService,
    ): NewsListContract.Presenter = NewsListPresenterImpl(
        listCommand = listCommand,
        readCommand = readCommand,
        refreshListCommand = refreshListCommand,
        interviewInteractor = interviewInteractor,
        newsActionHandler = newsActionHandler,
        filterObserver = filterObserver,
        sessionHelper = sessionHelper,
        commentCountObserver = commentCounterObserver,
        listFilter = listFilter,
        subscriptionManager = subscriptionManager,
        networkUtils = networkUtils,
        scrollHelper = scrollHelper,
        ratingObserver = ratingObserver,
        interviewObserver = interviewObserver,
        selectionHelper = selectionHelper,
        screenAttachTracker = screenAttachTracker,
        newsListActionInteractor = newsListActionInteractor,
        router = router,
        blockingService = blockingService
    )

    /**
     * Because of the scope, the subscription manager below wraps exactly the one subscriber
     * instance created here.
     */
    @Provides
    @NewsListScope
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber {
        return SocnetEventServiceSubscriber()
    }


    /**
     * Depends on the event subscriber above, and the resulting single manager per component is
     * handed to the presenter.
     */
    @Provides
    @NewsListScope
    fun provideSubscriptionManager(eventManagerServiceSubscriber: EventManagerServiceSubscriber): SubscriptionManager {
        return SubscriptionManager(eventManagerServiceSubscriber)
    }

    /**
     * Built from the repository plus the page mapper from provideListMapper. It is exposed only
     * through the observable interface, whose third type argument is the refresh callback type.
     */
    @Provides
    @NewsListScope
    fun provideListCommand(
        newsRepository: NewsRepository,
        mapper: Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>
    ): BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback> {
        return BaseListCommand(newsRepository, mapper)
    }

    /**
     * NewsListMapper converts a ListResult of Feed with its string map into a PagedListResult. It
     * receives the same scoped item mapper instance that provideReadCommand and
     * provideRefreshListCommand receive.
     */
    @Provides
    @NewsListScope
    fun provideListMapper(itemMapper: Function<Feed, UniversalBindingItem>): Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> {
        return NewsListMapper(itemMapper)
    }

    /**
     * Single-record reads go through the same repository as list loads and are converted with the
     * same item mapper.
     */
    @Provides
    @NewsListScope
    fun provideReadCommand(
        newsRepository: NewsRepository,
        mapper: Function<Feed, UniversalBindingItem>
    ): ReadObservableCommand<UniversalBindingItem> {
        return ReadCommand(newsRepository, mapper)
    }

    /**
     * newsService.get() sits inside the lambda, so the socnet service is not read while this
     * binding is created, only when the returned provider invokes the lambda. This provider feeds
     * both the filter observer and the list action interactor.
     */
    @Provides
    @NewsListScope
    fun provideFeedFilterController(newsService: DependencyProvider<SocnetService>): DependencyProvider<FeedFilterController> {
        return DependencyProvider.create { newsService.get().feedFilterController }
    }

    /**
     * Wraps the FeedController provider together with the session helper, and the second
     * constructor argument is fixed to true for this screen. This single repository backs both the
     * list command and the read command.
     */
    @Provides
    @NewsListScope
    fun provideNewsRepository(
        feedController: DependencyProvider<FeedController>,
        sessionHelper: NewsSessionHelper
    ): NewsRepository {
        return NewsRepositoryImpl(feedController, true, sessionHelper)
    }

    /**
     * trackAttachScreen is called with the NEWS_LIST source once per component, because the
     * binding is scoped, and the presenter receives the returned tracker.
     */
    @Provides
    @NewsListScope
    fun provideScreenTracker(screenLifecycleEngine: ScreenLifecycleEngine): ScreenAttachTracker {
        return screenLifecycleEngine.trackAttachScreen(ScreenSource.NEWS_LIST)
    }

    /**
     * The pool is built on the themed context with a size argument fixed in code rather than read
     * from resources. Because it is scoped, the one pool is handed to the manager factory below.
     */
    @Provides
    @NewsListScope
    fun providePersonViewPool(context: SbisThemedContext): PersonCollageLineViewPool {
        return PersonCollageLineViewPool(context, 15)
    }

    /**
     * PersonCollageManagerFactory receives the single scoped pool, and the item mapper then takes
     * this factory as its person list manager factory.
     */
    @Provides
    @NewsListScope
    fun provideManagerFactory(personCollageViewPool: PersonCollageLineViewPool): SocnetPersonCollageLineViewManager.Factory {
        return PersonCollageManagerFactory(personCollageViewPool)
    }

    /**
     * Unlike most bindings here, it takes a plain Context rather than SbisThemedContext. It is
     * combined with the feed and filter controller providers and the counter provider.
     */
    @Provides
    @NewsListScope
    fun provideFeedFilterObserver(
        context: Context,
        feedController: DependencyProvider<FeedController>,
        filterController: DependencyProvider<FeedFilterController>,
        counterProvider: NewsCounterProvider
    ): FeedFilterChangedObserver {
        return FeedFilterChangedObserverImpl(context, feedController, filterController, counterProvider)
    }

    /**
     * Uses the same deferred pattern as the filter controller, so the interview controller is read
     * from the service only inside the lambda. The provider is shared by the interview interactor
     * and the interview observer.
     */
    @Provides
    @NewsListScope
    fun provideInterviewController(newsService: DependencyProvider<SocnetService>): DependencyProvider<InterviewController> {
        return DependencyProvider.create { newsService.get().interviewController }
    }

    /**
     * Combines the interview controller provider with the session helper, and the result goes only
     * to the presenter.
     */
    @Provides
    @NewsListScope
    fun provideInterviewInteractor(
        interviewController: DependencyProvider<InterviewController>,
        newsListSessionHelper: NewsSessionHelper
    ): InterviewInteractor {
        return InterviewInteractorImpl(interviewController, newsListSessionHelper)
    }

    /**
     * Builds the central Feed-to-item mapper from the mappers declared below and a few outside
     * dependencies. As a scoped binding, the same instance is injected into the list mapper, the
     * read command and the refresh command, so a change here alters every path that turns Feed
     * into UniversalBindingItem.
     */
    @Provides
    @NewsListScope
    fun provideItemMapper(
        context: SbisThemedContext,
        richTextConverter: RichTextConverter,
        personListViewManagerFactory: SocnetPersonCollageLineViewManager.Factory,
        interviewMapper: InterviewMapper,
        ratingMapper: RatingMapper<Feed>,
        captionAuthorMapper: CaptionAuthorInfoMapper,
        invitationMapper: Function<Feed, InvitationData>,
        authorDateInfoMapper: AuthorDateInfoMapper,
        bannerMapper: BannerMapper<BannerSettings>,
        zenBannerMapper: BannerMapper<ZenParams>,
        webViewButtonMapper: WebViewButtonMapper,
        reactionMapper: SocnetReactionMapper<Feed>,
        blockingService: NewsBlockingService,
        dependency: NewsDependency,
        widgetConverter: NewsListWidgetConverterProvider,
    ): Function<Feed, UniversalBindingItem> {
        // The call mixes positions and names: reactionMapper and blockingService are named but sit
        // in their own constructor slots, which Kotlin requires for widgetConverter to follow
        // positionally, so reordering constructor parameters breaks this call. The reaction flag
        // is true only when dependency.reactionsFeature is non-null, so a null feature yields
        // false.
        return NewsItemMapper(
            context,
            richTextConverter,
            personListViewManagerFactory,
            interviewMapper,
            ratingMapper,
            captionAuthorMapper,
            invitationMapper,
            authorDateInfoMapper,
            bannerMapper,
            zenBannerMapper,
            webViewButtonMapper,
            reactionMapper = reactionMapper,
            blockingService = blockingService,
            widgetConverter,
            isFeatureReactionEnabledShown = dependency.reactionsFeature != null
        )
    }

    /**
     * Needs only the themed context, and the result goes into the item mapper.
     */
    @Provides
    @NewsListScope
    fun provideAuthorDateInfoMapper(context: SbisThemedContext): AuthorDateInfoMapper {
        return AuthorDateInfoMapperImpl(context)
    }

    /**
     * Exposed as a plain Function from Feed to InvitationData with no dependencies, and it matches
     * the invitationMapper parameter of provideItemMapper by that function type.
     */
    @Provides
    @NewsListScope
    fun provideInvitationDataMapper(): Function<Feed, InvitationData> {
        return InvitationDataMapper()
    }

    @Provides
    @NewsListScope
    fun provideCaptionAuthorMapper(context: SbisThemedContext): CaptionAuthorInfoMapper {
        return CaptionAuthorInfoMapperImpl(context)
    }

    /**
     * The answer mapper is consumed by provideInterviewMapper below.
     */
    @Provides
    @NewsListScope
    fun provideInterviewAnswerMapper(context: SbisThemedContext): InterviewAnswerMapper {
        return InterviewAnswerMapperImpl(context)
    }

    /**
     * The two banner mappers differ only by type argument, BannerSettings versus ZenParams, which
     * is how Dagger routes each to its own item mapper parameter.
     */
    @Provides
    @NewsListScope
    fun provideNewsBannerMapper(context: SbisThemedContext): BannerMapper<BannerSettings> {
        return NewsBannerMapper(context)
    }

    @Provides
    @NewsListScope
    fun provideNewsZenBannerMapper(context: SbisThemedContext): BannerMapper<ZenParams> {
        return NewsZenBannerMapper(context)
    }

    /**
     * The answer display limit is read from an integer resource through the themed context once
     * per component. The positional false sits in its own second slot after the named context,
     * which keeps the mixed argument list legal.
     */
    @Provides
    @NewsListScope
    fun provideInterviewMapper(context: SbisThemedContext, answerMapper: InterviewAnswerMapper): InterviewMapper {
        return InterviewMapperImpl(
            context = context,
            false,
            answerMapper = answerMapper,
            answersDisplayRestriction = context.resources.getInteger(R.integer.news_interview_user_answers_restriction)
        )
    }

    /**
     * The rating controller is looked up lazily inside the lambda, and in this module its provider
     * is consumed only by the rating observer.
     */
    @Provides
    @NewsListScope
    fun provideRatingController(socnetService: DependencyProvider<SocnetService>): DependencyProvider<RatingController> {
        return DependencyProvider.create { socnetService.get().ratingController }
    }

    @Provides
    @NewsListScope
    fun provideRatingObserver(controller: DependencyProvider<RatingController>): RatingObserver {
        return RatingObserver(controller)
    }

    /**
     * Uses the same FeedController provider as the repository, the filter observer and the refresh
     * command.
     */
    @Provides
    @NewsListScope
    fun provideCommentCounterObserver(controller: DependencyProvider<FeedController>): CommentCounterObserver {
        return CommentCounterObserver(controller)
    }

    @Provides
    @NewsListScope
    fun provideInterviewObserver(controller: DependencyProvider<InterviewController>): InterviewObserver {
        return InterviewObserver(controller)
    }

    /**
     * The lambda returns true when two items share itemTypeId: ids 3 and 3 give true, and 3 and 4
     * give false. isTablet is passed as the first argument.
     */
    @Provides
    @NewsListScope
    fun provideSelectionHelper(): SelectionHelper<UniversalBindingItem> {
        return SelectionHelper(isTablet) { item1, item2 ->
            item1.itemTypeId == item2.itemTypeId
        }
    }

    /**
     * Built over the same filter controller provider that the filter observer uses.
     */
    @Provides
    @NewsListScope
    fun provideNewsListActionInteractor(
        filterController: DependencyProvider<FeedFilterController>
    ): NewsListActionInteractor {
        return NewsListActionInteractorImpl(filterController)
    }

    /**
     * The nullable configuration is passed through unchanged, so a null value reaches
     * NewsListRouterImpl as null, alongside the module's isTablet flag.
     */
    @Provides
    @NewsListScope
    fun provideRouter(
        dependency: NewsDependency,
        configuration: NewsModuleConfiguration?
    ): NewsListRouter {
        return NewsListRouterImpl(dependency, configuration, isTablet)
    }

    /**
     * Delegates creation to RatingMapperFactory, using the resource-based configuration and the
     * Feed data provider declared below.
     */
    @Provides
    @NewsListScope
    fun provideRatingMapper(
        context: SbisThemedContext,
        configuration: SocnetRatingMapperConfiguration,
        dataProvider: RatingDataProvider<Feed>
    ): RatingMapper<Feed> {
        return RatingMapperFactory.create(context, configuration, dataProvider)
    }

    @Provides
    @NewsListScope
    fun provideRatingMapperConfiguration(context: SbisThemedContext): SocnetRatingMapperConfiguration {
        // run makes the resources object the receiver, so getInteger resolves on it, and the
        // return inside run exits provideRatingMapperConfiguration itself with the built
        // configuration.
        context.resources.run {
            return SocnetRatingMapperConfiguration(
                maxRatingItemsCount = getInteger(R.integer.news_list_rating_item_max_count),
                maxDiffRatingItemsCount = getInteger(R.integer.news_list_rating_diff_max_count)
            )
        }
    }

    /**
     * This Feed-typed data provider is consumed only by provideRatingMapper.
     */
    @Provides
    @NewsListScope
    fun provideRatingMapperDataProvider(): RatingDataProvider<Feed> {
        return NewsListRatingDataProvider()
    }

    @Provides
    @NewsListScope
    fun provideReactionDataProvider(): SocnetReactionPanelDataProvider<Feed> {
        return NewsListReactionPanelDataProvider()
    }

    /**
     * Completes the reaction chain: the panel data provider above goes into
     * DefaultSocnetReactionMapper, which the item mapper receives.
     */
    @Provides
    @NewsListScope
    fun provideReactionMapper(dataProvider: SocnetReactionPanelDataProvider<Feed>): SocnetReactionMapper<Feed> {
        return DefaultSocnetReactionMapper(dataProvider)
    }

    /**
     * Bypasses NewsRepository and works on the FeedController provider directly, but converts
     * records with the same item mapper as the list and read commands.
     */
    @Provides
    @NewsListScope
    fun provideRefreshListCommand(
        controller: DependencyProvider<FeedController>,
        mapper: Function<Feed, UniversalBindingItem>
    ): RefreshListCommand {
        return RefreshListCommand(controller, mapper)
    }

    @Provides
    @NewsListScope
    fun provideRichTextConverter(context: SbisThemedContext): RichTextConverter {
        // Wrapped image drawing is turned on through the render flags, and the br configuration
        // comes from NewsListBrConfiguration. The converter is built once per component on the
        // themed context and then passed to the item mapper.
        val renderOptions = RenderOptions().drawWrappedImages(true)
        val configuration = Configuration.Builder(flags = renderOptions)
            .brConfiguration(NewsListBrConfiguration())
            .build()

        return JsonRichTextConverter(context, configuration)
    }

    /**
     * Built on the same NewsSessionHelper binding that the repository, the interview interactor
     * and the presenter receive.
     */
    @Provides
    @NewsListScope
    fun provideFilter(sessionHelper: NewsSessionHelper): NewsListUiFilter {
        return NewsListUiFilter(sessionHelper)
    }

    /**
     * An expression-bodied provider that feeds the webViewButtonMapper parameter of the item
     * mapper.
     */
    @Provides
    @NewsListScope
    fun provideWebViewButtonMapper(context: SbisThemedContext): WebViewButtonMapper =
        NewsWebViewButtonMapper(context)

    /**
     * Takes no dependencies, and its result is the widgetConverter passed positionally into
     * NewsItemMapper.
     */
    @Provides
    @NewsListScope
    fun provideWidgetFrameConverterProvider(): NewsListWidgetConverterProvider =
        NewsListWidgetConverterProviderImpl()
}
