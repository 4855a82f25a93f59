package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Опции действий для события новости
 */
@Keep
data class NewsActionOptions(
    /** иконка действия */
    var icon: Icon = Icon.FAVORITE_SELECTED,
    /** действие */
    var action: ActionOnNews = ActionOnNews.FAVORITE_SELECT,
    /** название действия */
    var name: String = ""
)
