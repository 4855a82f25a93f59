package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel

/**
 * Маппер карточки репостируемой публикации в карточку-конструктор репоста.
 */
internal interface RepostMapper : Function<NewsCardViewModel, NewsCardViewModel>
