package ru.gardetra.sbis.socnet_rating.data.model

/**
 * Данные рейтинга объекта (новости, комментария) для панели оценок.
 *
 * @property isCanEstimation можно ли оценить объект.
 */
data class SocnetRatingData(
    @JvmField val isCanEstimation: Boolean
)
