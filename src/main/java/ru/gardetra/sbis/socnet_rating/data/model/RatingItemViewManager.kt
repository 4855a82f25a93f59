package ru.gardetra.sbis.socnet_rating.data.model

/**
 * Определяет визуальное представление оценок, счётчики которых хранит [RatingCounter].
 */
interface RatingItemViewManager
