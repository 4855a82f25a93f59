package ru.gardetra.sbis.news.data.observer

/**
 * Наблюдатель смены фильтра ленты новостей.
 */
interface FeedFilterChangedObserver
