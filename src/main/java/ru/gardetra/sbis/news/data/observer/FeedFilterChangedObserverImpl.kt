package ru.gardetra.sbis.news.data.observer

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.FeedFilterController

/**
 * Реализация [FeedFilterChangedObserver] с доступом к ленте, её фильтру и счётчику.
 */
class FeedFilterChangedObserverImpl(
    private val context: Context,
    private val feedController: DependencyProvider<FeedController>,
    private val filterController: DependencyProvider<FeedFilterController>,
    private val counterProvider: NewsCounterProvider
) : FeedFilterChangedObserver
