package ru.gardetra.sbis.socnet_rating.view

import java.io.Serializable

/**
 * Фабрика стилей отображения рейтинга; передаётся в аргументах экранов, поэтому [Serializable].
 */
interface RatingStyleFactory : Serializable
