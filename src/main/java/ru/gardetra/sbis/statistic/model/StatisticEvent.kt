package ru.gardetra.sbis.statistic.model

/**
 * Событие статистики: функционал, контекст и действие пользователя.
 */
data class StatisticEvent(
    val functional: String,
    val context: String,
    val action: String
)
