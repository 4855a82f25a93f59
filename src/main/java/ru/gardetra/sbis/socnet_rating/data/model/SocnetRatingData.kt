package ru.gardetra.sbis.socnet_rating.data.model

/**
 * Данные рейтинга объекта (новости, комментария) для панели оценок.
 *
 * @property isCanEstimation можно ли оценить объект.
 */
data class SocnetRatingData(
    @JvmField val isCanEstimation: Boolean
) {

    /** Счётчики оценок объекта (и его комментариев), null - счётчиков нет. */
    var ratingCounter: RatingCounter? = null

    /** Метка панели оценок объекта (тег её вью), null - без метки. */
    var anchorViewTag: String? = null
}
