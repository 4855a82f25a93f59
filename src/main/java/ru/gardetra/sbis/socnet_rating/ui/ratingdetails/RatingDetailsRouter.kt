package ru.gardetra.sbis.socnet_rating.ui.ratingdetails

import ru.gardetra.sbis.socnet_rating.data.model.RatingType

/**
 * Переходы между экранами детализации рейтинга.
 */
interface RatingDetailsRouter {

    /** Показать самых активных авторов оценок объекта [ratingUuid]. */
    fun showTopAuthorsScreen(ratingUuid: String)

    /** Показать оценки типа [type] объекта [ratingUuid]; [instant] - без добавления в историю. */
    fun showConcreteActionScreen(type: RatingType, ratingUuid: String, instant: Boolean)
}
