/*
 * Builds the object graph behind one news card screen and hands out its presenter. The factory
 * checks the required arguments and creates a component whose initialize wires a chain of
 * providers. Shared services are looked up from the news singleton component on every call.
 * Card-level mappers, observers, the repository, the router and the presenter are wrapped in
 * DoubleCheck, so each is built at most once per component. Nothing is built when the component is
 * created: the first getPresenter call pulls the whole chain through the presenter provider, and
 * objects read by several consumers, such as the session helper, are then reused.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.UUID;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler;
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor;
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper;
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper;
import ru.gardetra.sbis.news.data.mapper.FeedActionsMapper;
import ru.gardetra.sbis.news.data.mapper.InvitationDataMapper;
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper;
import ru.gardetra.sbis.news.data.mapper.NewsCardToolbarMapper;
import ru.gardetra.sbis.news.data.mapper.RepostMapper;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.news.data.observer.FeedObserver;
import ru.gardetra.sbis.news.data.observer.InterviewObserver;
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver;
import ru.gardetra.sbis.news.data.repository.NewsRepository;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.ui.newscard.NewsCardContract;
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel;
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel;
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM;
import ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter;
import ru.gardetra.sbis.news.util.NewsSessionHelper;
import ru.gardetra.sbis.news.util.NewsSessionHelper_Factory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.socnet.generated.BannerSettings;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.FeedController;
import ru.gardetra.sbis.socnet.generated.InterviewController;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;
import ru.gardetra.sbis.widget_player.WidgetConverter;

/**
 * Builds the news card graph. Each component made by the factory owns its own scoped objects, so two
 * card screens never share a presenter, session or repository.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerNewsCardComponent {
    /**
     * The private constructor keeps the class from being instantiated; it is used only through
     * factory().
     */
    private DaggerNewsCardComponent() {
    }

    /**
     * Returns a new stateless factory on each call; the components it creates share no card-level
     * objects with one another.
     */
    public static NewsCardComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Implements the component's factory interface; create is the only way to obtain a card
     * component here.
     */
    private static final class Factory implements NewsCardComponent.Factory {
        @Override
        public NewsCardComponent create(NewsCardModule module, SbisThemedContext context, String newsUuid,
                                        boolean isRepost, boolean isTablet, UUID targetThemeUuid, UUID targetMessageUuid,
                                        boolean pendingReply, CommentListShareContent shareContent,
                                        NewsCardTransferModel transferModel, RepostCreationVM repostCreationVM,
                                        NewsSingletonComponent newsSingletonComponent) {
            // Only the module, context, news id and singleton component are checked; the target
            // ids, share content, transfer model and repost view model are passed on as given and
            // may be null.
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(newsUuid);
            Preconditions.checkNotNull(newsSingletonComponent);
            return new NewsCardComponentImpl(module, newsSingletonComponent, context, newsUuid, isRepost, isTablet,
                    targetThemeUuid, targetMessageUuid, pendingReply, shareContent, transferModel, repostCreationVM);
        }
    }

    private static final class NewsCardComponentImpl implements NewsCardComponent {
        /**
         * Assigned once in initialize and read by getPresenter, so it is set for every constructed
         * component.
         */
        private Provider<NewsCardContract.Presenter> providePresenterProvider;

        /**
         * All wiring happens in initialize; constructing the component creates no card objects,
         * because every provider is lazy.
         */
        private NewsCardComponentImpl(NewsCardModule module, NewsSingletonComponent newsSingletonComponent,
                                      SbisThemedContext context, String newsUuid, boolean isRepost, boolean isTablet,
                                      UUID targetThemeUuid, UUID targetMessageUuid, boolean pendingReply,
                                      CommentListShareContent shareContent, NewsCardTransferModel transferModel,
                                      RepostCreationVM repostCreationVM) {
            initialize(module, newsSingletonComponent, context, newsUuid, isRepost, isTablet, targetThemeUuid,
                    targetMessageUuid, pendingReply, shareContent, transferModel, repostCreationVM);
        }

        /**
         * Wraps a provider in DoubleCheck: the first get runs the wrapped provider under a lock
         * and caches its result, and later calls return that same instance.
         */
        private static <T> Provider<T> scoped(Provider<T> provider) {
            return DoubleCheck.provider(provider);
        }

        /**
         * Order matters: each provider captures the providers it reads, so a provider is assigned
         * before any later line uses it.
         */
        private void initialize(NewsCardModule module, NewsSingletonComponent newsSingletonComponent,
                                SbisThemedContext contextParam, String newsUuid, boolean isRepost, boolean isTablet,
                                UUID targetThemeUuid, UUID targetMessageUuid, boolean pendingReply,
                                CommentListShareContent shareContent, NewsCardTransferModel transferModel,
                                RepostCreationVM repostCreationVM) {
            // InstanceFactory holds the already checked context and returns it from every get; it
            // rejects a null instance.
            Provider<SbisThemedContext> contextProvider = InstanceFactory.create(contextParam);
            // isRepost is boxed here only for the card mapper factory; the lambdas below capture
            // the primitive directly.
            Provider<Boolean> isRepostProvider = InstanceFactory.create(isRepost);
            // These singleton lookups are not cached: each get calls the singleton component's
            // getter again, and checkNotNullFromComponent throws a NullPointerException if that
            // getter returns null.
            Provider<DependencyProvider<SocnetService>> socnetServiceProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getSocnetService());
            Provider<DependencyProvider<FeedController>> feedControllerProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getFeedController());
            Provider<NewsBlockingService> blockingServiceProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getBlockingService());
            Provider<NewsDependency> dependencyProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getDependency());
            Provider<NetworkUtils> networkUtilsProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getNetworkUtils());
            Provider<NewsActionHandler> actionHandlerProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getActionHandler());
            Provider<ClipboardManager> clipboardManagerProvider =
                    () -> Preconditions.checkNotNullFromComponent(newsSingletonComponent.getClipboardManager());

            // One session helper per card: the repository, the interview interactor and the
            // presenter all receive this cached instance.
            Provider<NewsSessionHelper> sessionHelperProvider = DoubleCheck.provider(NewsSessionHelper_Factory.create());
            // The mapper providers from here on build lazily, mostly from the themed context, and
            // cache their result for this component.
            Provider<RichTextConverter> richTextConverterProvider =
                    scoped(() -> module.provideRichTextConverter(contextProvider.get()));
            Provider<InterviewAnswerMapper> interviewAnswerMapperProvider =
                    scoped(() -> module.provideInterviewAnswerMapper(contextProvider.get()));
            // Nested get: the first interview mapper request also builds and caches the answer
            // mapper it depends on.
            Provider<InterviewMapper> interviewMapperProvider = scoped(
                    () -> module.provideInterviewMapper(contextProvider.get(), interviewAnswerMapperProvider.get()));
            // Providers backed by argument-free module methods use method references but still
            // build at most once per component.
            Provider<InvitationDataMapper> invitationDataMapperProvider = scoped(module::provideInvitationDataMapper);
            Provider<SocnetRatingMapperConfiguration> ratingConfigurationProvider =
                    scoped(() -> module.provideRatingMapperConfiguration(contextProvider.get()));
            Provider<RatingDataProvider<Feed>> ratingDataProvider = scoped(module::provideRatingMapperDataProvider);
            // Needs the rating configuration and the rating data provider; both are resolved
            // through their own DoubleCheck wrappers on the first rating mapper request.
            Provider<RatingMapper<Feed>> ratingMapperProvider = scoped(() -> module.provideRatingMapper(
                    contextProvider.get(), ratingConfigurationProvider.get(), ratingDataProvider.get()));
            Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider =
                    scoped(() -> module.provideCaptionAuthorMapper(contextProvider.get()));
            Provider<PersonCollageLineViewPool> personViewPoolProvider =
                    scoped(() -> module.providePersonCollageLineViewPool(contextProvider.get()));
            // The person collage view pool is cached, so the motivation mapper built here wraps
            // that pool, and the presenter later receives this same mapper instance.
            Provider<MotivationRecipientMapper> motivationMapperProvider = scoped(
                    () -> module.provideMotivationRecipientMapper(contextProvider.get(), personViewPoolProvider.get()));
            Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider =
                    scoped(() -> module.provideAuthorDateInfoMapper(contextProvider.get()));
            Provider<BannerMapper<BannerSettings>> bannerMapperProvider =
                    scoped(() -> module.provideNewsBannerMapper(contextProvider.get()));
            Provider<AttachmentCardVMMapper> attachmentCardVMMapperProvider =
                    scoped(() -> module.provideAttachmentCardVMMapper(contextProvider.get()));
            Provider<WebViewButtonMapper> webViewButtonMapperProvider =
                    scoped(() -> module.provideWebViewButtonMapper(contextProvider.get()));
            // Built through a module factory class instead of a lambda; DoubleCheck gives it the
            // same once-per-component caching as scoped.
            Provider<SocnetReactionPanelDataProvider<Feed>> reactionDataProvider =
                    DoubleCheck.provider(NewsCardModule_ProvideReactionDataProviderFactory.create(module));
            Provider<SocnetReactionMapper<Feed>> reactionMapperProvider =
                    DoubleCheck.provider(NewsCardModule_ProvideReactionMapperFactory.create(module, reactionDataProvider));
            Provider<FeedActionsMapper> feedActionsMapperProvider = scoped(module::provideFeedActionsMapper);
            // isRepost is captured as a plain boolean and stays fixed for the component's
            // lifetime.
            Provider<NewsCardToolbarMapper> toolbarMapperProvider =
                    scoped(() -> module.provideToolbarMapper(contextProvider.get(), isRepost));
            // Like the reaction providers, the widget converter comes from a module factory class
            // and is cached by DoubleCheck.
            Provider<WidgetConverter> widgetConverterProvider =
                    DoubleCheck.provider(NewsCardModule_ProvideWidgetFrameConverterFactory.create(module, contextProvider));
            // The card mapper gets providers rather than built mappers, so any mapper it resolves
            // through them is the instance this component caches, such as the motivation mapper
            // the presenter also receives.
            Provider<Function<Feed, NewsCardViewModel>> cardMapperProvider = DoubleCheck.provider(
                    NewsCardModule_ProvideCardMapperFactory.create(module, contextProvider, isRepostProvider,
                            richTextConverterProvider, interviewMapperProvider, invitationDataMapperProvider,
                            ratingMapperProvider, captionAuthorMapperProvider, motivationMapperProvider,
                            authorDateInfoMapperProvider, bannerMapperProvider, attachmentCardVMMapperProvider,
                            webViewButtonMapperProvider, reactionMapperProvider, feedActionsMapperProvider,
                            toolbarMapperProvider, dependencyProvider, blockingServiceProvider, widgetConverterProvider));
            // The repository looks up the feed controller wrapper from the singleton when first
            // built and shares the session helper cached above.
            Provider<NewsRepository> newsRepositoryProvider = scoped(
                    () -> module.provideNewsRepository(feedControllerProvider.get(), sessionHelperProvider.get()));
            // repostCreationVM is captured exactly as passed to the factory, possibly null.
            Provider<RepostMapper> repostMapperProvider =
                    scoped(() -> module.provideRepostMapper(contextProvider.get(), repostCreationVM));
            // The first get builds the repository, card mapper and repost mapper, plus another
            // feed controller lookup; isRepost is passed in as the raw flag.
            Provider<ReadObservableCommand<NewsCardViewModel>> readCommandProvider = scoped(() -> module.provideReadCommand(
                    isRepost, newsRepositoryProvider.get(), cardMapperProvider.get(), feedControllerProvider.get(),
                    repostMapperProvider.get()));
            // The feed and comment counter observers each look up the feed controller wrapper from
            // the singleton when first built.
            Provider<FeedObserver> feedObserverProvider =
                    scoped(() -> module.provideFeedObserver(feedControllerProvider.get()));
            Provider<DependencyProvider<RatingController>> ratingControllerProvider =
                    scoped(() -> module.provideRatingController(socnetServiceProvider.get()));
            Provider<RatingObserver> ratingObserverProvider =
                    scoped(() -> module.provideRatingObserver(ratingControllerProvider.get()));
            // Rating and interview controllers both come from the socnet service wrapper; the
            // interview controller is cached, so the observer and the interactor below share one
            // instance.
            Provider<DependencyProvider<InterviewController>> interviewControllerProvider =
                    scoped(() -> module.provideInterviewController(socnetServiceProvider.get()));
            Provider<InterviewObserver> interviewObserverProvider =
                    scoped(() -> module.provideInterviewObserver(interviewControllerProvider.get()));
            // The interactor gets the cached interview controller and session helper, the same
            // objects the interview observer and the presenter see.
            Provider<InterviewInteractor> interviewInteractorProvider = scoped(() -> module.provideInterviewInteractor(
                    interviewControllerProvider.get(), sessionHelperProvider.get()));
            Provider<CommentCounterObserver> commentCounterObserverProvider =
                    scoped(() -> module.provideCommentCounterObserver(feedControllerProvider.get()));
            Provider<EventManagerServiceSubscriber> eventSubscriberProvider = scoped(module::provideEventManagerSubscriber);
            // The router gets the news dependency looked up from the singleton and the isTablet
            // flag captured at creation.
            Provider<NewsCardRouter> routerProvider =
                    scoped(() -> module.provideRouter(dependencyProvider.get(), isTablet));
            // The presenter is the root of the graph: its first get evaluates the arguments left
            // to right and builds every scoped object it reaches. For example,
            // readCommandProvider.get builds the repository, whose lambda creates the session
            // helper. When the presenter's own sessionHelperProvider.get runs later in the list,
            // it returns that cached helper instead of a new one.
            this.providePresenterProvider = scoped(() -> module.providePresenter(
                    newsUuid, targetThemeUuid, targetMessageUuid, pendingReply, shareContent,
                    readCommandProvider.get(), feedObserverProvider.get(), ratingObserverProvider.get(),
                    interviewObserverProvider.get(), commentCounterObserverProvider.get(),
                    interviewInteractorProvider.get(), actionHandlerProvider.get(), motivationMapperProvider.get(),
                    sessionHelperProvider.get(), networkUtilsProvider.get(), blockingServiceProvider.get(),
                    eventSubscriberProvider.get(), clipboardManagerProvider.get(), routerProvider.get(), transferModel));
        }

        @Override
        public NewsCardContract.Presenter getPresenter() {
            // Scoped, so repeated calls on one component return the same presenter; a fresh
            // presenter needs a new component from the factory.
            return providePresenterProvider.get();
        }
    }
}
