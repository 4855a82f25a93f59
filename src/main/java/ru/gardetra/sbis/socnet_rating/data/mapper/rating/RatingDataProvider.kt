package ru.gardetra.sbis.socnet_rating.data.mapper.rating

import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating

/**
 * Поставщик данных рейтинга объекта [T] (новости, комментария) для [RatingMapper].
 */
interface RatingDataProvider<T> {

    /** Права на оценку объекта [item]. */
    fun getRatePermission(item: T): Permission

    /** Рейтинг объекта [item], null - у объекта нет рейтинга. */
    fun getRating(item: T): Rating? = null
}
