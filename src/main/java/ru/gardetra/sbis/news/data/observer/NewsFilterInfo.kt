package ru.gardetra.sbis.news.data.observer

/**
 * Информация о текущей фильтрации ленты новостей.
 *
 * @property canReadAll можно ли прочитать все новости ленты.
 */
data class NewsFilterInfo(val canReadAll: Boolean)
