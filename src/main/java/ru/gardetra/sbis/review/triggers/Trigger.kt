package ru.gardetra.sbis.review.triggers

import ru.gardetra.sbis.review.decl.ReviewEvent

/**
 * Условие показа запроса оценки приложения.
 */
fun interface Trigger {

    /**
     * @param eventCount сколько раз произошло событие.
     * @return true, если условие выполнено.
     */
    fun isFired(eventCount: (ReviewEvent) -> Int): Boolean
}
