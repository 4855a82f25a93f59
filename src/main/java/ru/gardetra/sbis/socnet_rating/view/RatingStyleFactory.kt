package ru.gardetra.sbis.socnet_rating.view

import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import java.io.Serializable

/**
 * Фабрика стилей отображения рейтинга; передаётся в аргументах экранов, поэтому [Serializable].
 */
interface RatingStyleFactory : Serializable {

    /** Иконка оценки типа [ratingType]. */
    fun createIcon(ratingType: RatingType): SbisMobileIcon.Icon

    /** Стиль текста иконки и счётчика оценки типа [ratingType]. */
    @StyleRes
    fun createTextAppearanceStyle(ratingType: RatingType): Int
}
