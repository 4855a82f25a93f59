package ru.gardetra.sbis.news.data.lifecycle

import javax.inject.Inject

/**
 * Выдаёт экранам новостей их [ScreenAttachTracker].
 */
class ScreenLifecycleEngine @Inject constructor() {

    /** Начать отслеживание присоединения экрана [source]. */
    fun trackAttachScreen(source: ScreenSource): ScreenAttachTracker = ScreenAttachTracker(source)
}
