package ru.gardetra.sbis.socnet.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Структура кнопки действий в ленте
 */
@Keep
@Parcelize
data class FeedButton(
    /**
     * Является ли это действие действием по умолчанию
     */
    var isDefault: Boolean = false,
    /**
     * Надпись на кнопке
     */
    var name: String = "",
    /**
     * Действие, которое надо выполнить при нажатии на эту кнопку
     */
    var action: ActionOnNews = ActionOnNews.FAVORITE_SELECT
) : Parcelable {
}
