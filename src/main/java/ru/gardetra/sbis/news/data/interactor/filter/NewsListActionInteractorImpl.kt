package ru.gardetra.sbis.news.data.interactor.filter

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.socnet.generated.FeedFilterController

/**
 * Реализация [NewsListActionInteractor]: работает только через [filterController].
 */
class NewsListActionInteractorImpl(
    private val filterController: DependencyProvider<FeedFilterController>
) : NewsListActionInteractor
