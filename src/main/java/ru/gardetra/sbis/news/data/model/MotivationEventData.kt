package ru.gardetra.sbis.news.data.model

import kotlinx.parcelize.Parcelize

/**
 * Событие мотивации (благодарность или замечание).
 *
 * @property isPositive положительное ли событие.
 */
@Parcelize
data class MotivationEventData(val isPositive: Boolean) : EventData
