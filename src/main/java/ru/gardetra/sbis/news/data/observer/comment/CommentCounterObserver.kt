package ru.gardetra.sbis.news.data.observer.comment

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Наблюдатель счётчиков комментариев новостей через контроллер ленты.
 */
class CommentCounterObserver(private val controller: DependencyProvider<FeedController>)
