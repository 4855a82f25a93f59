package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Маппер новости в модель шапки экрана карточки.
 */
internal interface NewsCardToolbarMapper : Function<Feed, NewsToolbarVM>
