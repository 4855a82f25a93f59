package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Объект, содержащий данные, необходимые для вызова функции оценки.
 * @property parentCompanyId идентификатор организации для вызова оценки;
 * @property rating значение оценки.
 */
@Keep
data class ChainRatingCallbackParam(
    var parentCompanyId: Int = 0,
    var rating: Float = 0F
)
