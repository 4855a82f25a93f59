/*
 * Builds RatingMapper instances that turn any item into SocnetRatingData, reading the item's
 * rating and rate permission through a RatingDataProvider. createCounter is public, and the mapper
 * also uses it to fill the counters.
 */
package ru.gardetra.sbis.socnet_rating.view

import android.content.Context
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingItemViewManager
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Создаёт [RatingMapper] по данным [RatingDataProvider].
 */
object RatingMapperFactory {

    /**
     * Маппер панели оценок: оценить объект можно, когда на него есть право записи; счётчики и своя
     * оценка берутся из рейтинга объекта.
     */
    @JvmStatic
    fun <T : Any> create(
        context: Context,
        configuration: SocnetRatingMapperConfiguration,
        dataProvider: RatingDataProvider<T>
    ): RatingMapper<T> = object : RatingMapper<T> {
        override fun apply(item: T): SocnetRatingData {
            // When the item has no rating, the counter, own estimation and anchorViewTag all come
            // out null. isCanEstimation still depends only on the permission: true for READ_WRITE,
            // and false for any other value or null.
            val rating = dataProvider.getRating(item)
            return SocnetRatingData(
                isCanEstimation = dataProvider.getRatePermission(item) == Permission.READ_WRITE,
                ratingCounter = rating?.let(::createCounter),
                estimation = rating?.let { RatingType.fromEmotionType(it.myEmotion) },
                anchorViewTag = rating?.id?.toString()
            )
        }
    }

    /** Счётчики оценок рейтинга [rating]: просмотры и каждая эмоция. */
    @JvmStatic
    fun createCounter(rating: Rating): RatingCounter =
        RatingCounter(object : RatingItemViewManager {}).apply {
            // Only views and the five emotions are counted, so COMMENT and VOTE get no entry. The
            // RatingItemViewManager passed in overrides nothing, so it relies on the interface
            // defaults.
            addCounter(RatingType.VIEW, rating.view)
            addCounter(RatingType.LIKE, rating.like)
            addCounter(RatingType.LAUGH, rating.laugh)
            addCounter(RatingType.SHOCKED, rating.shocked)
            addCounter(RatingType.ANGRY, rating.angry)
            addCounter(RatingType.DISLIKE, rating.dislike)
        }
}
