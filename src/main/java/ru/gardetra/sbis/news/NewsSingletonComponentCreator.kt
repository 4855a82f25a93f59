/*
 * Assembles the news module's singleton component. create returns a new component for whatever
 * configuration it is given and never returns null, although the return type allows it. Some
 * members are built lazily once. Others are wrapped in DependencyProvider. scrollHelper,
 * networkUtils and clipboardManager are looked up on NewsPlugin's common component on every read.
 * actionHandler depends on blockingService, which in turn depends on dependency.
 */
package ru.gardetra.sbis.news

import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsRepostGroupSelectionResultManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.block.NewsBlockingServiceImpl
import ru.gardetra.sbis.news.data.block.store.EmptyBlockingStorage
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.NewsActionHandlerImpl
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.SocnetService

/**
 * Создаёт синглтон-компонент модуля новостей из зависимостей, полученных [NewsPlugin].
 */
internal object NewsSingletonComponentCreator {

    fun create(moduleConfiguration: NewsModuleConfiguration?): NewsSingletonComponent? =
        NewsSingletonComponentImpl(moduleConfiguration)

    /**
     * Каждая зависимость создаётся при первом обращении и далее отдаётся та же.
     */
    private class NewsSingletonComponentImpl(
        override val moduleConfiguration: NewsModuleConfiguration?
    ) : NewsSingletonComponent {

        override val dependency: NewsDependency by lazy { NewsDependencyImpl() }

        override val socnetService: DependencyProvider<SocnetService> =
            DependencyProvider.create { SocnetService.instance() }

        // Resolves through socnetService, so the SocnetService instance is obtained before the
        // controller.
        override val feedController: DependencyProvider<FeedController> =
            DependencyProvider.create { socnetService.get().feedController }

        // An empty anonymous object, since NewsCounterProvider declares no members.
        override val newsCounterProvider: NewsCounterProvider = object : NewsCounterProvider {}

        override val scrollHelper: ScrollHelper
            get() = NewsPlugin.commonSingletonComponentProvider.get().scrollHelper

        override val blockingService: NewsBlockingService by lazy {
            // One EmptyBlockingStorage per build; the provider lambda returns that same object on
            // each call, so the service always sees a single storage.
            val storage = EmptyBlockingStorage()
            NewsBlockingServiceImpl({ storage }, dependency.complainServiceProvider)
        }

        override val networkUtils: NetworkUtils
            get() = NewsPlugin.commonSingletonComponentProvider.get().networkUtils

        override val clipboardManager: ClipboardManager
            get() = NewsPlugin.commonSingletonComponentProvider.get().clipboardManager

        override val actionHandler: NewsActionHandler by lazy {
            // Wraps socnetService's feedController in a new DependencyProvider instead of reusing
            // the feedController property, and shares the lazily built blockingService.
            NewsActionHandlerImpl(DependencyProvider.create { socnetService.get().feedController }, blockingService)
        }

        // Reads NewsPlugin's customization options on each call, so the result is not cached.
        override fun isCommentsDisabled(): Boolean = NewsPlugin.customizationOptions.disableCommentList

        // The private lazy backing makes every call to the getter below return the same manager.
        private val repostGroupSelectionResultManager by lazy { NewsRepostGroupSelectionResultManager() }

        override fun getNewsRepostGroupSelectionResultManager(): NewsRepostGroupSelectionResultManager =
            repostGroupSelectionResultManager
    }
}
