package ru.gardetra.sbis.socnet_rating

/**
 * Ограничения маппера оценок.
 *
 * @property maxRatingItemsCount     сколько оценок показывается в панели
 * @property maxDiffRatingItemsCount сколько разных видов оценок показывается в панели
 */
data class SocnetRatingMapperConfiguration(
    val maxRatingItemsCount: Int,
    val maxDiffRatingItemsCount: Int
)
