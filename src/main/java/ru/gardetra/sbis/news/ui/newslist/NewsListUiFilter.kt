package ru.gardetra.sbis.news.ui.newslist

import ru.gardetra.sbis.news.util.NewsSessionHelper

/**
 * Фильтр списка новостей в сессии экрана [sessionHelper].
 */
class NewsListUiFilter(private val sessionHelper: NewsSessionHelper)
