package ru.gardetra.sbis.news.data.lifecycle

/**
 * Отслеживание присоединения экрана [source], выданное [ScreenLifecycleEngine.trackAttachScreen].
 */
class ScreenAttachTracker internal constructor(val source: ScreenSource)
