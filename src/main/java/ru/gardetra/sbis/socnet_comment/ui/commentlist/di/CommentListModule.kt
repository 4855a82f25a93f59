/*
 * Wires the comment list. CommentsController feeds a repository, and a CommentListMapper turns its
 * pages into adapter items using a rich-text converter, a rating mapper and a reaction mapper.
 * Interactors over the repository, an observer over the comments controller, and scroll, filter
 * and subscription helpers are handed to CommentListPresenterImpl. Every binding here is in
 * CommentListScope, so within one component the repository, the controller wrapper and the mapper
 * are single shared instances. Named qualifiers keep the Boolean and UUID screen settings apart.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di

import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentsController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractorImpl
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractorImpl
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentListMapper
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentReactionPanelDataProvider
import ru.gardetra.sbis.socnet_comment.data.observer.CommentObserver
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepositoryImpl
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListPresenterImpl
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListUiFilter
import ru.gardetra.sbis.socnet_comment.ui.commentlist.PendingScrollConfiguration
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_emotions.data.DefaultSocnetReactionMapper
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.view.RatingMapperFactory

/** Модуль списка комментариев: данные комментариев из контроллера комментариев ядра, их отображение и презентер. */
@Module
class CommentListModule {

    /**
     * CommentsController.instance() is passed as a lambda to DependencyProvider.create rather than
     * called here. The repository and the comment observer both receive this one scoped wrapper.
     */
    @Provides
    @CommentListScope
    fun provideCommentController(): DependencyProvider<CommentsController> =
        DependencyProvider.create { CommentsController.instance() }

    /**
     * The repository reaches the controller only through the shared wrapper. Both interactors
     * below use this single instance.
     */
    @Provides
    @CommentListScope
    fun provideCommentRepository(controller: DependencyProvider<CommentsController>): CommentRepository =
        CommentRepositoryImpl(controller)

    /**
     * Comment rich text is rendered with wrapped images drawn, styled by the screen's themed
     * context.
     */
    @Provides
    @CommentListScope
    fun provideRichTextConverter(context: SbisThemedContext): RichTextConverter =
        JsonRichTextConverter(context, Configuration.Builder(RenderOptions().drawWrappedImages(true)).build())

    /**
     * Both limits are MAX_RATING_ITEMS (3), so the total of rating kinds and the differing ones
     * are capped alike.
     */
    @Provides
    @CommentListScope
    fun provideSocnetRatingMapperConfiguration(context: SbisThemedContext): SocnetRatingMapperConfiguration =
        SocnetRatingMapperConfiguration(maxRatingItemsCount = MAX_RATING_ITEMS, maxDiffRatingItemsCount = MAX_RATING_ITEMS)

    /**
     * Tells the rating mapper where a CommentMessage keeps its rate permission and its rating. The
     * rating may be null; the permission is returned as non-null.
     */
    @Provides
    @CommentListScope
    fun provideCommentRatingMapperDataProvider(): RatingDataProvider<CommentMessage> =
        object : RatingDataProvider<CommentMessage> {
            // Read straight from the message, with no default.
            override fun getRatePermission(item: CommentMessage): Permission = item.ratePermission
            override fun getRating(item: CommentMessage): Rating? = item.rating
        }

    /**
     * Built by RatingMapperFactory from the themed context, the limits above and the
     * CommentMessage data source.
     */
    @Provides
    @CommentListScope
    fun provideRatingMapper(
        context: SbisThemedContext,
        configuration: SocnetRatingMapperConfiguration,
        dataProvider: RatingDataProvider<CommentMessage>
    ): RatingMapper<CommentMessage> = RatingMapperFactory.create(context, configuration, dataProvider)

    /**
     * Source of reaction data for each CommentMessage, read by the reaction mapper below.
     */
    @Provides
    @CommentListScope
    fun provideReactionDataProvider(): SocnetReactionPanelDataProvider<CommentMessage> = CommentReactionPanelDataProvider()

    /**
     * DefaultSocnetReactionMapper reads reactions only through the provider above.
     */
    @Provides
    @CommentListScope
    fun provideReactionMapper(
        dataProvider: SocnetReactionPanelDataProvider<CommentMessage>
    ): SocnetReactionMapper<CommentMessage> = DefaultSocnetReactionMapper(dataProvider)

    /** Реакции показываются, если экран их включил и функционал реакций есть в приложении. */
    @Provides
    @CommentListScope
    @Named(REACTION_FEATURE_AVAILABLE)
    fun provideReactionFeatureAvailable(
        dependency: SocnetCommentDependency,
        @Named(REACTION_FEATURE_ENABLED) reactionFeatureEnabled: Boolean
    ): Boolean = reactionFeatureEnabled && dependency.reactionsFeature != null

    /**
     * Turns one controller page, a ListResult of CommentMessage with a string map, into a
     * PagedListResult of adapter items. It receives the derived REACTION_FEATURE_AVAILABLE flag
     * rather than the raw enabled flag. For example, enabled=true with a null reactionsFeature
     * gives false, so items carry no reactions. Complaints use the dependency's
     * complainServiceProvider.
     */
    @Provides
    @CommentListScope
    fun provideMapper(
        context: SbisThemedContext,
        richTextConverter: RichTextConverter,
        ratingMapper: RatingMapper<CommentMessage>,
        reactionMapper: SocnetReactionMapper<CommentMessage>,
        dependency: SocnetCommentDependency,
        @Named(TARGET_MESSAGE_UUID) targetMessageUuid: UUID?,
        @Named(REACTION_FEATURE_AVAILABLE) reactionFeatureAvailable: Boolean
    ): Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> =
        CommentListMapper(
            context,
            richTextConverter,
            ratingMapper,
            reactionMapper,
            dependency.complainServiceProvider,
            targetMessageUuid,
            reactionFeatureAvailable
        )

    /**
     * The mapper is injected by its full Function type, which is the key this module binds it
     * under.
     */
    @Provides
    @CommentListScope
    fun provideListInteractor(
        commentRepository: CommentRepository,
        mapper: Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>
    ): CommentListInteractor = CommentListInteractorImpl(commentRepository, mapper)

    /**
     * Uses the same scoped repository as the list interactor.
     */
    @Provides
    @CommentListScope
    fun provideActionInteractor(commentRepository: CommentRepository): CommentActionInteractor =
        CommentActionInteractorImpl(commentRepository)

    /**
     * The observer watches comments through the same controller wrapper as the repository.
     */
    @Provides
    @CommentListScope
    fun provideCommentObserver(controller: DependencyProvider<CommentsController>): CommentObserver =
        CommentObserver(controller)

    /**
     * The rating controller is reached through SocnetService and wrapped in a lambda in the same
     * way as the comments controller.
     */
    @Provides
    @CommentListScope
    fun provideRatingController(): DependencyProvider<RatingController> =
        DependencyProvider.create { SocnetService.instance().ratingController }

    /**
     * Observes ratings through the scoped rating controller wrapper.
     */
    @Provides
    @CommentListScope
    fun provideRatingObserver(ratingController: DependencyProvider<RatingController>): RatingObserver =
        RatingObserver(ratingController)

    /** Прокрутка к комментарию ждёт короткую анимацию платформы, пока список строит разметку. */
    @Provides
    @CommentListScope
    fun provideScrollConfiguration(context: SbisThemedContext): PendingScrollConfiguration =
        PendingScrollConfiguration(context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())

    /**
     * A new filter per component; scoping makes it one per comment list.
     */
    @Provides
    @CommentListScope
    fun provideFilter(): CommentListUiFilter = CommentListUiFilter()

    /**
     * Event subscriber that SubscriptionManager below is built on.
     */
    @Provides
    @CommentListScope
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    /**
     * Manages subscriptions through the socnet event subscriber above.
     */
    @Provides
    @CommentListScope
    fun provideSubscriptionManager(eventManagerServiceSubscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)

    /**
     * Presenter construction. It receives the same derived reaction flag as the mapper, so list
     * items and comment actions agree on whether reactions exist. Arguments are passed
     * positionally in the constructor's order.
     */
    @Provides
    @CommentListScope
    fun providePresenter(
        listInteractor: CommentListInteractor,
        @Named(TARGET_MESSAGE_UUID) targetMessageUuid: UUID?,
        @Named(SCROLL_TO_COMMENT_SECTION) scrollToCommentSection: Boolean,
        commentActionInteractor: CommentActionInteractor,
        commentObserver: CommentObserver,
        ratingObserver: RatingObserver,
        scrollConfiguration: PendingScrollConfiguration,
        commentListUiFilter: CommentListUiFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        actionBlockSettingsFactory: ActionBlockSettings.Factory,
        @Named(REACTION_FEATURE_AVAILABLE) reactionFeatureAvailable: Boolean,
        dependency: SocnetCommentDependency
    ): CommentListContract.Presenter = CommentListPresenterImpl(
        listInteractor,
        targetMessageUuid,
        scrollToCommentSection,
        commentActionInteractor,
        commentObserver,
        scrollConfiguration,
        commentListUiFilter,
        subscriptionManager,
        networkUtils,
        actionBlockSettingsFactory,
        reactionFeatureAvailable
    )

    companion object {
        const val REACTION_FEATURE_ENABLED = "REACTION_FEATURE_ENABLED"
        // Produced only inside this module, from REACTION_FEATURE_ENABLED and the dependency's
        // reactionsFeature. The Builder does not bind it.
        const val REACTION_FEATURE_AVAILABLE = "REACTION_FEATURE_AVAILABLE"
        const val SCROLL_TO_COMMENT_SECTION = "SCROLL_TO_COMMENT_SECTION"
        const val TARGET_MESSAGE_UUID = "TARGET_MESSAGE_UUID"

        /** Сколько видов оценок показывает панель рейтинга комментария. */
        private const val MAX_RATING_ITEMS = 3
    }
}
