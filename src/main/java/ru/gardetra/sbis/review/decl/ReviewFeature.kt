package ru.gardetra.sbis.review.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича запроса оценки приложения в магазине.
 */
interface ReviewFeature : Feature {

    /**
     * Учесть событие [event] для триггера запроса оценки.
     */
    fun onEvent(event: ReviewEvent)

    /**
     * Показать запрос оценки, если сработал триггер и запрос ещё не показывался.
     */
    suspend fun show()
}
