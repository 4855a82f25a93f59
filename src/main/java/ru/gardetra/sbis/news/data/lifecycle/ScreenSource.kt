package ru.gardetra.sbis.news.data.lifecycle

/**
 * Экраны новостей, чьё присоединение отслеживает [ScreenLifecycleEngine].
 */
enum class ScreenSource {
    NEWS_LIST
}
