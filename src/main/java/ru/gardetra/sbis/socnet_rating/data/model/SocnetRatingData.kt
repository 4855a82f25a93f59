package ru.gardetra.sbis.socnet_rating.data.model

/**
 * Данные рейтинга объекта (новости, комментария) для панели оценок.
 *
 * @property isCanEstimation можно ли оценить объект.
 * @property ratingCounter счётчики оценок объекта, null - рейтинга нет.
 * @property estimation своя оценка текущего пользователя, null - не оценивал.
 * @property anchorViewTag тег вью панели, к которой привязывается блок действий над рейтингом.
 */
data class SocnetRatingData(
    @JvmField val isCanEstimation: Boolean,
    val ratingCounter: RatingCounter? = null,
    @JvmField val estimation: RatingType? = null,
    val anchorViewTag: String? = null
)
