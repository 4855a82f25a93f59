package ru.gardetra.sbis.news.di

import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsRepostGroupSelectionResultManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.SocnetService

/**
 * Синглтон-компонент модуля новостей: общие для всех экранов новостей зависимости.
 * Экранные компоненты (например, стена новостей) получают их через геттеры.
 */
internal interface NewsSingletonComponent {

    val dependency: NewsDependency

    val socnetService: DependencyProvider<SocnetService>

    /** Контроллер ленты, получаемый из [socnetService] при обращении. */
    val feedController: DependencyProvider<FeedController>

    /** Счётчик непрочитанных новостей. */
    val newsCounterProvider: NewsCounterProvider

    /** Прокрутка экранов приложения (по ней прячутся элементы навигации). */
    val scrollHelper: ScrollHelper

    val blockingService: NewsBlockingService

    /** Функциональные опции новостей, null - по умолчанию. */
    val moduleConfiguration: NewsModuleConfiguration?

    val networkUtils: NetworkUtils

    val clipboardManager: ClipboardManager

    val actionHandler: NewsActionHandler

    /** Запрещён ли раздел комментариев. */
    fun isCommentsDisabled(): Boolean

    /** Результат выбора групп - получателей репоста. */
    fun getNewsRepostGroupSelectionResultManager(): NewsRepostGroupSelectionResultManager
}
