/*
 * Builds the wall news screen's object graph for Dagger, with every provider tied to
 * WallNewsScope, so each binding here is created once per scope. Data starts at the socnet
 * service's wall controller, which is reached through a DependencyProvider and passed into the
 * repository. The list command reads through that repository and turns each ListResult of Feed
 * into binding items with the list mapper. The list mapper hands each feed to the item mapper,
 * which uses the Zen banner mapper, the rich text converter and the blocking service. The
 * presenter gets that command together with the filter, router, subscription manager, network
 * utils and the named scroll helper.
 */
package ru.gardetra.sbis.news.di.wallnews

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap
import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.mapper.NewsListMapper
import ru.gardetra.sbis.news.data.mapper.WallItemMapper
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.banner.NewsZenBannerMapper
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt
import ru.gardetra.sbis.news.data.repository.wall.WallRepository
import ru.gardetra.sbis.news.data.repository.wall.WallRepositoryImpl
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouterImpl
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract
import ru.gardetra.sbis.news.ui.wallnews.WallNewsPresenter
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RichTextBrConfiguration
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet.generated.WallController
import ru.gardetra.sbis.socnet.generated.ZenParams
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_common.util.SocnetScrollHelperFactory

/**
 * Модуль Dagger для стены новостей.
 */
@Module
internal class WallNewsModule {

    /**
     * The repository gets the controller provider, not a controller, so it decides when the
     * controller is obtained.
     */
    @WallNewsScope
    @Provides
    fun provideRepository(controller: DependencyProvider<WallController>): WallRepository =
        WallRepositoryImpl(controller)

    /**
     * The channel UUID must be bound elsewhere under the name WALL_NEWS_CHANNEL_UUID. The
     * presenter receives the same LimitMode, so the filter and the presenter work from one limit
     * setting.
     */
    @WallNewsScope
    @Provides
    fun provideFilter(@Named("WALL_NEWS_CHANNEL_UUID") channelUuid: UUID, limitMode: LimitMode): WallNewsUiFilter =
        WallNewsUiFilter(channelUuid, limitMode)

    /**
     * The qualifier must match the one on the presenter's scrollHelper parameter, or Dagger cannot
     * pick this binding for it.
     */
    @WallNewsScope
    @Provides
    @Named("WALL_NEWS_SCROLL_HELPER")
    fun provideScrollHelper(context: SbisThemedContext): ScrollHelper = SocnetScrollHelperFactory.create(context)

    /**
     * The manager receives events through the socnet subscriber bound just below, and the
     * presenter gets the same scoped manager.
     */
    @WallNewsScope
    @Provides
    fun provideSubscriptionManager(eventManagerServiceSubscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)

    @WallNewsScope
    @Provides
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    /**
     * The anonymous RichTextBrConfiguration subclass overrides nothing, so line break handling
     * keeps that class's defaults.
     */
    @WallNewsScope
    @Provides
    fun provideRichTextConverter(context: SbisThemedContext): RichTextConverter = JsonRichTextConverter(
        context,
        Configuration.Builder().brConfiguration(object : RichTextBrConfiguration() {}).build()
    )

    /**
     * Configuration may be null here, and the third router argument is always false for the wall.
     */
    @WallNewsScope
    @Provides
    fun provideRouter(dependency: NewsDependency, configuration: NewsModuleConfiguration?): NewsListRouter =
        NewsListRouterImpl(dependency, configuration, false)

    /**
     * The blocking service and filter are the same scoped instances that the item mapper and
     * filter provider produce.
     */
    @WallNewsScope
    @Provides
    fun providePresenter(
        listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>,
        limitMode: LimitMode, router: NewsListRouter, blocingService: NewsBlockingService, filter: WallNewsUiFilter,
        subscriptionManager: SubscriptionManager, networkUtils: NetworkUtils,
        @Named("WALL_NEWS_SCROLL_HELPER") scrollHelper: ScrollHelper
    ): WallNewsContract.Presenter =
        WallNewsPresenter(listCommand, limitMode, router, blocingService, filter, subscriptionManager, networkUtils, scrollHelper)

    /**
     * The generic types must match the mapper bound by provideListMapper exactly, or Dagger cannot
     * resolve the mapper argument.
     */
    @WallNewsScope
    @Provides
    fun provideListCommand(
        repository: WallRepository,
        mapper: Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>
    ): BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback> =
        BaseListCommand(repository, mapper)

    /**
     * The list mapper converts a whole ListResult and delegates each Feed to the item mapper
     * below.
     */
    @WallNewsScope
    @Provides
    fun provideListMapper(
        itemMapper: Function<Feed, UniversalBindingItem>
    ): Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> = NewsListMapper(itemMapper)

    /**
     * Banners, rich text and blocking state all feed into each item built from a Feed.
     */
    @WallNewsScope
    @Provides
    fun provideItemMapper(
        context: SbisThemedContext, bannerMapper: BannerMapper<ZenParams>,
        richTextConverter: RichTextConverter, blockingService: NewsBlockingService
    ): Function<Feed, UniversalBindingItem> =
        WallItemMapper(context, bannerMapper, richTextConverter, blockingService)

    @WallNewsScope
    @Provides
    fun provideZenBannerMapper(context: SbisThemedContext): BannerMapper<ZenParams> = NewsZenBannerMapper(context)

    /**
     * service.get() runs only inside the lambda given to DependencyProvider.create, so the socnet
     * service is read when a controller is requested, not when this binding is built.
     */
    @WallNewsScope
    @Provides
    fun provideController(service: DependencyProvider<SocnetService>): DependencyProvider<WallController> =
        DependencyProvider.create { service.get().getWallController() }

}
