/*
 * Builds the Dagger object graph for the publication card screen, with every binding marked
 * NewsCardScope so that each is created once per component of that scope. Data flows from
 * NewsRepositoryImpl over the FeedController into a read command, chosen by the named IsRepost
 * flag. That command turns each Feed into a NewsCardViewModel through the NewsCardMapper, which is
 * assembled from many smaller mappers: rich text, interview, rating, reaction, banner, widget,
 * toolbar and others. The presenter receives that command along with observers for feed, rating,
 * interview and comment counter changes. Interview and rating controllers are wrapped in
 * DependencyProvider.create, so they are taken from SocnetService only when get() is called.
 */
package ru.gardetra.sbis.news.di.newscard

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.RepostReadCommand
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractorImpl
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapperImpl
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapperImpl
import ru.gardetra.sbis.news.data.mapper.FeedActionsMapper
import ru.gardetra.sbis.news.data.mapper.FeedActionsMapperImpl
import ru.gardetra.sbis.news.data.mapper.InvitationDataMapper
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapperImpl
import ru.gardetra.sbis.news.data.mapper.NewsCardMapper
import ru.gardetra.sbis.news.data.mapper.NewsCardToolbarMapper
import ru.gardetra.sbis.news.data.mapper.NewsCardToolbarMapperImpl
import ru.gardetra.sbis.news.data.mapper.RepostMapper
import ru.gardetra.sbis.news.data.mapper.RepostMapperImpl
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.banner.NewsBannerMapper
import ru.gardetra.sbis.news.data.mapper.button.NewsWebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapperImpl
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapperImpl
import ru.gardetra.sbis.news.data.mapper.rating.NewsCardRatingDataProvider
import ru.gardetra.sbis.news.data.mapper.reaction.NewsCardReactionPanelDataProvider
import ru.gardetra.sbis.news.data.observer.FeedObserver
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.data.repository.NewsRepository
import ru.gardetra.sbis.news.data.repository.NewsRepositoryImpl
import ru.gardetra.sbis.news.ui.newscard.NewsCardContract
import ru.gardetra.sbis.news.ui.newscard.NewsCardPresenterImpl
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM
import ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter
import ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouterImpl
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.socnet.generated.BannerSettings
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.InterviewController
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_common.view.richtext.applyBlockTagHandlers
import ru.gardetra.sbis.socnet_emotions.data.DefaultSocnetReactionMapper
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.view.RatingMapperFactory
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration

/**
 * Модуль карточки публикации.
 */
@Module
internal class NewsCardModule {

    /**
     * Предоставляет маппер MP-моделей для вложений.
     */
    @NewsCardScope
    @Provides
    fun provideAttachmentCardVMMapper(context: SbisThemedContext) =
            AttachmentCardVMMapper(context, AttachmentPreviewSourcesFactory(context, emptyList()))

    /**
     * Предоставляет маппер данных об авторе.
     */
    @NewsCardScope
    @Provides
    fun provideAuthorDateInfoMapper(context: SbisThemedContext): AuthorDateInfoMapper =
            AuthorDateInfoMapperImpl(context)

    /**
     * Предоставляет маппер данных об авторе.
     */
    @NewsCardScope
    @Provides
    fun provideCaptionAuthorMapper(context: SbisThemedContext): CaptionAuthorInfoMapper =
            CaptionAuthorInfoMapperImpl(context)

    /**
     * Предоставляет маппер карточки публикации.
     */
    @NewsCardScope
    @Provides
    fun provideCardMapper(
            context: SbisThemedContext,
            @Named("IsRepost") isRepost: Boolean,
            richTextMapper: RichTextConverter,
            interviewMapper: InterviewMapper,
            invitationDataMapper: InvitationDataMapper,
            ratingMapper: @JvmSuppressWildcards RatingMapper<Feed>,
            captionAuthorMapper: CaptionAuthorInfoMapper,
            motivationMapper: MotivationRecipientMapper,
            authorDateInfoMapper: AuthorDateInfoMapper,
            bannerMapper: BannerMapper<BannerSettings>,
            attachmentCardVMMapper: AttachmentCardVMMapper,
            webViewButtonMapper: WebViewButtonMapper,
            reactionMapper: @JvmSuppressWildcards SocnetReactionMapper<Feed>,
            feedActionsMapper: FeedActionsMapper,
            newsCardToolbarMapper: NewsCardToolbarMapper,
            dependency: NewsDependency,
            newsBlockingService: NewsBlockingService,
            widgetFrameConverter: WidgetConverter
    ): Function<Feed, NewsCardViewModel> {
        // Arguments are positional and must follow the NewsCardMapper constructor order. Two of
        // them are not injected directly. They are booleans computed here from NewsDependency:
        // whether achievementsFeature is non-null, and whether reactionsFeature is non-null.
        // Because the mapper is scoped, both flags are fixed when the mapper is created and do not
        // change for the life of the component. Example: if reactionsFeature is null, the last
        // argument is false, but reactionMapper is still built and passed in its slot. All three
        // bindings that take the IsRepost flag (this mapper, the toolbar mapper and the read
        // command) receive the same value.
        return NewsCardMapper(
            context,
            isRepost,
            richTextMapper,
            interviewMapper,
            invitationDataMapper,
            ratingMapper,
            captionAuthorMapper,
            motivationMapper,
            authorDateInfoMapper,
            bannerMapper,
            attachmentCardVMMapper,
            webViewButtonMapper,
            reactionMapper,
            feedActionsMapper,
            newsCardToolbarMapper,
            dependency.achievementsFeature != null,
            newsBlockingService,
            widgetFrameConverter,
            dependency.reactionsFeature != null
        )
    }

    /**
     * Предоставляет обсервер для изменений счетчиков комментариев
     */
    @NewsCardScope
    @Provides
    fun provideCommentCounterObserver(controllerDependency: DependencyProvider<FeedController>) =
            CommentCounterObserver(controllerDependency)

    /**
     * Предоставляет сервис подписки на внутренние изменения
     */
    @NewsCardScope
    @Provides
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    /**
     * Предоставляет маппер действий над публикацией в ленте.
     */
    @NewsCardScope
    @Provides
    fun provideFeedActionsMapper(): FeedActionsMapper = FeedActionsMapperImpl()

    /**
     * Предоставляет обсервер изменений публикаций.
     */
    @NewsCardScope
    @Provides
    fun provideFeedObserver(controllerDependency: DependencyProvider<FeedController>) = FeedObserver(controllerDependency)

    /**
     * Предоставляет маппер ответов на поля с выбором для карточки новости [NewsCardViewModel.InterviewVM].
     */
    @NewsCardScope
    @Provides
    fun provideInterviewAnswerMapper(context: SbisThemedContext): InterviewAnswerMapper =
            InterviewAnswerMapperImpl(context)

    /**
     * Предоставляет контроллер опросов.
     */
    @NewsCardScope
    @Provides
    fun provideInterviewController(
            newsServiceDependency: DependencyProvider<SocnetService>
    ): DependencyProvider<InterviewController> =
            DependencyProvider.create { newsServiceDependency.get().interviewController }

    /**
     * Предоставляет интерактор опросов.
     */
    @NewsCardScope
    @Provides
    fun provideInterviewInteractor(
            controllerDependency: DependencyProvider<InterviewController>,
            sessionHelper: NewsSessionHelper
    ): InterviewInteractor = InterviewInteractorImpl(controllerDependency, sessionHelper)


    /**
     * Предоставляет маппер опросов.
     */
    @NewsCardScope
    @Provides
    fun provideInterviewMapper(
            context: SbisThemedContext,
            answerMapper: InterviewAnswerMapper
    ): InterviewMapper =
            InterviewMapperImpl(context, showAllAnswers = true, answerMapper = answerMapper)

    /**
     * Предоставляет [InterviewObserver] для отслеживания обновлений опросов.
     *
     * @param interviewController контроллер для работы с опросами.
     */
    @NewsCardScope
    @Provides
    fun provideInterviewObserver(interviewController: DependencyProvider<InterviewController>): InterviewObserver =
            InterviewObserver(interviewController)

    /**
     * Предоставляет маппер данных приглашений из API-модели в UI-модели с данными для отображения.
     */
    @NewsCardScope
    @Provides
    fun provideInvitationDataMapper(): InvitationDataMapper = InvitationDataMapper()

    /**
     * Предоставляет маппер данных о получателе положительных эмоций.
     */
    @NewsCardScope
    @Provides
    fun provideMotivationRecipientMapper(
        context: SbisThemedContext,
        personViewPool: PersonCollageLineViewPool
    ): MotivationRecipientMapper = MotivationRecipientMapperImpl(context, personViewPool)

    /**
     * Предоставляет маппер локальных баннеров.
     */
    @NewsCardScope
    @Provides
    fun provideNewsBannerMapper(context: SbisThemedContext): BannerMapper<BannerSettings> = NewsBannerMapper(context)

    /**
     * Предоставляет репозиторий новостей.
     */
    @NewsCardScope
    @Provides
    fun provideNewsRepository(
            feedController: DependencyProvider<FeedController>,
            sessionHelper: NewsSessionHelper
    ): NewsRepository = NewsRepositoryImpl(feedController, false, sessionHelper)

    /**
     * Предоставляет пул View для коллажей персон.
     */
    @NewsCardScope
    @Provides
    fun providePersonCollageLineViewPool(context: SbisThemedContext) = PersonCollageLineViewPool(context, 20)

    /**
     * Предоставляет презентер карточки публикации.
     */
    @NewsCardScope
    @Provides
    fun providePresenter(
            @Named("NewsUUID") newsUuid: String,
            @Named("TargetThemeUUID") targetThemeUUID: UUID?,
            @Named("TargetMessageUUID") targetMessageUUID: UUID?,
            @Named("PendingReplyFlag") pendingReply: Boolean,
            @Named("ShareContent") commentListShareContent: CommentListShareContent?,
            readCommand: ReadObservableCommand<NewsCardViewModel>,
            feedObserver: FeedObserver,
            ratingObserver: RatingObserver,
            interviewObserver: InterviewObserver,
            commentCounterObserver: CommentCounterObserver,
            interviewInteractor: InterviewInteractor,
            actionHandler: NewsActionHandler,
            motivationMapper: MotivationRecipientMapper,
            sessionHelper: NewsSessionHelper,
            networkUtils: NetworkUtils,
            newsBlockingService: NewsBlockingService,
            eventManagerServiceSubscriber: EventManagerServiceSubscriber,
            clipboardManager: ClipboardManager,
            router: NewsCardRouter,
            transferModel: NewsCardTransferModel?
    ): NewsCardContract.Presenter {
        // There are 21 positional arguments: 19 injected values passed through unchanged, a
        // SubscriptionManager created here, and a literal null. Only the SubscriptionManager is
        // built inside this method. It wraps the injected EventManagerServiceSubscriber, and since
        // the presenter binding is scoped, one manager exists per presenter. targetThemeUUID,
        // targetMessageUUID, commentListShareContent and transferModel are nullable and are passed
        // on as they arrive. The null literal must stay in its position, between the
        // SubscriptionManager and clipboardManager. Reordering any argument of a matching type
        // would still compile but would swap the values.
        return NewsCardPresenterImpl(
            newsUuid,
            targetThemeUUID,
            targetMessageUUID,
            pendingReply,
            commentListShareContent,
            readCommand,
            feedObserver,
            ratingObserver,
            interviewObserver,
            commentCounterObserver,
            interviewInteractor,
            actionHandler,
            motivationMapper,
            sessionHelper,
            networkUtils,
            newsBlockingService,
            SubscriptionManager(eventManagerServiceSubscriber),
            null,
            clipboardManager,
            router,
            transferModel
        )
    }

    /**
     * Предоставляет контроллер рейтингов.
     */
    @NewsCardScope
    @Provides
    fun provideRatingController(socnetService: DependencyProvider<SocnetService>): DependencyProvider<RatingController> =
            DependencyProvider.create { socnetService.get().ratingController }

    /**
     * Предоставляет маппер рейтинга.
     *
     * @param configuration конфигурация маппинга рейтинга.
     * @param delegate поставщик данных для рейтинга.
     */
    @NewsCardScope
    @Provides
    fun provideRatingMapper(
        context: SbisThemedContext,
        configuration: SocnetRatingMapperConfiguration,
        delegate: RatingDataProvider<Feed>
    ): RatingMapper<Feed> = RatingMapperFactory.create(context, configuration, delegate)

    /**
     * Предоставляет конфигурацию маппинга рейтинга.
     */
    @NewsCardScope
    @Provides
    fun provideRatingMapperConfiguration(context: SbisThemedContext): SocnetRatingMapperConfiguration =
        context.resources.run {
            // run makes the themed context's Resources the receiver, so both getInteger calls read
            // from it. The first integer resource becomes the maximum count of rating items and
            // the second the maximum count of rating diffs, in that order, as the
            // SocnetRatingMapperConfiguration constructor expects. Resource integers can differ by
            // the device configuration qualifiers the themed context resolves. The configuration
            // is scoped, so it is read once per component and is not re-read if the configuration
            // changes while the component lives.
            SocnetRatingMapperConfiguration(
                getInteger(R.integer.news_card_rating_item_max_count),
                getInteger(R.integer.news_card_rating_diff_max_count)
            )
        }

    /**
     * Предоставляет поставщика данных для рейтинга.
     */
    @NewsCardScope
    @Provides
    fun provideRatingMapperDataProvider(): RatingDataProvider<Feed> = NewsCardRatingDataProvider()

    /**
     * Предоставляет [RatingObserver] для отслеживания обновлений рейтингов.
     *
     * @param ratingController контроллер для работы с рейтингами.
     */
    @NewsCardScope
    @Provides
    fun provideRatingObserver(ratingController: DependencyProvider<RatingController>): RatingObserver =
            RatingObserver(ratingController)

    /**
     * Предоставляет поставщика данных для реакций.
     */
    @NewsCardScope
    @Provides
    fun provideReactionDataProvider(): SocnetReactionPanelDataProvider<Feed> = NewsCardReactionPanelDataProvider()

    /**
     * Предоставляет маппер реакций.
     *
     * @param dataProvider поставщик данных для реакций.
     */
    @NewsCardScope
    @Provides
    fun provideReactionMapper(
            dataProvider: SocnetReactionPanelDataProvider<Feed>
    ): SocnetReactionMapper<Feed> = DefaultSocnetReactionMapper(dataProvider)

    /**
     * Предоставляет команду, получающую данные публикации или репоста с помощью [NewsRepository]
     */
    @NewsCardScope
    @Provides
    fun provideReadCommand(
            @Named("IsRepost") isRepost: Boolean,
            newsRepository: NewsRepository,
            modelMapper: Function<Feed, NewsCardViewModel>,
            controller: DependencyProvider<FeedController>,
            repostMapper: RepostMapper
    ): ReadObservableCommand<NewsCardViewModel> {
        // The read command is chosen once, when the graph is built, from the IsRepost flag. Both
        // branches share the same NewsRepository and the same Feed-to-NewsCardViewModel function,
        // which is the scoped NewsCardMapper from provideCardMapper, so the card is mapped the
        // same way in either case. Example: with IsRepost false, a plain ReadCommand is returned,
        // and the FeedController and RepostMapper parameters are still resolved but left unused.
        return when {
            // Only the repost branch also receives the FeedController provider and the
            // RepostMapper, the latter built from the optional RepostCreationVM in
            // provideRepostMapper.
            isRepost -> RepostReadCommand(newsRepository, modelMapper, controller, repostMapper)
            else -> ReadCommand(newsRepository, modelMapper)
        }
    }

    /**
     * Предоставляет маппер кастомизированного репоста, в зависимости от
     * переданной MP-модели конструктора публикации
     */
    @NewsCardScope
    @Provides
    fun provideRepostMapper(
            context: SbisThemedContext,
            repostChannelModel: RepostCreationVM?
    ): RepostMapper {
        // repostChannelModel is nullable, so the safe calls pass null for both publicationChannel
        // and recipients when no constructor model is bound. When a model is present, its channel
        // and recipients are passed as they are; either one can still be null on its own if those
        // properties allow it. Example: with a null RepostCreationVM, RepostMapperImpl receives
        // (context, null, null).
        return RepostMapperImpl(
                context,
                repostChannelModel?.publicationChannel,
                repostChannelModel?.recipients
        )
    }

    /**
     * Предоставляет маппер для Rich Text.
     */
    @NewsCardScope
    @Provides
    fun provideRichTextConverter(context: SbisThemedContext): RichTextConverter {
        // Render options switch on drawing links as decorated and drawing wrapped images. They
        // also set paragraph line spacing to a dimension resource read from the richtext module's
        // own R class rather than the news module's R. getDimensionPixelSize converts that
        // dimension to whole pixels for the current display density, rounding it to an integer and
        // keeping at least one pixel when the size is not zero. The builder calls return
        // RenderOptions, so the chain produces one configured object.
        val renderOptions = RenderOptions()
                .drawLinkAsDecorated(true)
                .drawWrappedImages(true)
                .paragraphLineSpacing(
                    context.resources.getDimensionPixelSize(
                        ru.gardetra.sbis.richtext.R.dimen.richtext_default_paragraph_spacing
                    )
                )
        // The Configuration is derived from the fully built render options, so every option must
        // be set before this line; options applied afterwards would not reach the converter.
        val configuration = Configuration.fromRenderOptions(renderOptions)
        // The JSON rich text converter is created with the themed context and that configuration,
        // so it uses the card's theme resources when it renders.
        val converter = JsonRichTextConverter(context, configuration)
        // The binding returns the result of applyBlockTagHandlers(context), not the bare
        // JsonRichTextConverter. The card mapper, which receives this RichTextConverter, therefore
        // uses the converter returned by that call for every text it converts.
        return converter.applyBlockTagHandlers(context)
    }

    /**
     * Предоставляет роутер экрана новостей.
     */
    @NewsCardScope
    @Provides
    fun provideRouter(dependency: NewsDependency, @Named("IsTablet") isTablet: Boolean): NewsCardRouter =
            NewsCardRouterImpl(dependency, isTablet)

    /**
     * Предоставляет маппер тулбара карточки.
     */
    @NewsCardScope
    @Provides
    fun provideToolbarMapper(
            context: SbisThemedContext,
            @Named("IsRepost") isRepost: Boolean
    ): NewsCardToolbarMapper = NewsCardToolbarMapperImpl(context, isRepost)

    /**
     * Предоставляет маппер кнопки перехода на внешний URL-адрес.
     */
    @NewsCardScope
    @Provides
    fun provideWebViewButtonMapper(context: SbisThemedContext): WebViewButtonMapper =
            NewsWebViewButtonMapper(context, actionsEnabled = false, isRepost = false)

    /**
     * Предоставляет конвертер кода виджетов-фреймов.
     */
    @NewsCardScope
    @Provides
    fun provideWidgetFrameConverter(context: SbisThemedContext): WidgetConverter =
        WidgetConverter.jsonFrame(WidgetConfiguration.create(context))
}
