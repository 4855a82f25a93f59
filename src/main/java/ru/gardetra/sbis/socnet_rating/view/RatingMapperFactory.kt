package ru.gardetra.sbis.socnet_rating.view

import android.content.Context
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Создаёт [RatingMapper] по данным [RatingDataProvider].
 */
object RatingMapperFactory {

    /**
     * Маппер панели оценок: оценить объект можно, когда на него есть право записи.
     */
    @JvmStatic
    fun <T : Any> create(
        context: Context,
        configuration: SocnetRatingMapperConfiguration,
        dataProvider: RatingDataProvider<T>
    ): RatingMapper<T> = object : RatingMapper<T> {
        override fun apply(item: T): SocnetRatingData =
            SocnetRatingData(isCanEstimation = dataProvider.getRatePermission(item) == Permission.READ_WRITE)
    }
}
