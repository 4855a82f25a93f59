package ru.gardetra.sbis.socnet_rating.view

/**
 * Стандартная фабрика стилей отображения рейтинга.
 */
class DefaultRatingStyleFactory : RatingStyleFactory
