package ru.gardetra.sbis.review.triggers

import ru.gardetra.sbis.review.decl.ReviewEvent

/**
 * Срабатывает, когда событие [event] произошло не менее [count] раз.
 */
class CountTrigger(
    private val event: ReviewEvent,
    private val count: Int
) : Trigger {

    override fun isFired(eventCount: (ReviewEvent) -> Int): Boolean = eventCount(event) >= count
}
