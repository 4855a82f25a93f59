package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container

/**
 * Настройки отображения экрана оценок.
 */
interface RatingFragmentConfigurationProvider {

    /** Заголовок экрана, null - показывается счётчик оценок. */
    fun provideRatingTitle(): String?

    fun isNeedToShowCloseButton(): Boolean

    fun isNeedToShowRatingCounter(): Boolean
}
