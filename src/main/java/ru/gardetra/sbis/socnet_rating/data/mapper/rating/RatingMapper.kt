package ru.gardetra.sbis.socnet_rating.data.mapper.rating

import io.reactivex.functions.Function
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Маппер объекта [T] в данные панели оценок.
 */
interface RatingMapper<T> : Function<T, SocnetRatingData>
