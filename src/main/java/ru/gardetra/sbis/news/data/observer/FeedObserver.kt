package ru.gardetra.sbis.news.data.observer

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Наблюдатель изменений публикаций через контроллер ленты.
 */
class FeedObserver(private val controller: DependencyProvider<FeedController>)
