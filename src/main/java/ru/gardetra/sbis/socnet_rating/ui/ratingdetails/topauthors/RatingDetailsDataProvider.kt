/*
 * Supplies the style factory, rating uuid and rating type that a rating-details screen works with;
 * implementations decide where each value comes from.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors

import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Данные, с которыми открыта детализация рейтинга.
 */
interface RatingDetailsDataProvider {

    fun provideStyleFactory(): RatingStyleFactory

    fun provideRatingUuid(): String

    fun provideRatingType(): RatingType
}
