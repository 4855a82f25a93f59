package ru.gardetra.sbis.review.triggers

import ru.gardetra.sbis.review.decl.ReviewEvent

/**
 * Срабатывает, когда сработал хотя бы один из [triggers].
 */
class OrTrigger(
    private vararg val triggers: Trigger
) : Trigger {

    override fun isFired(eventCount: (ReviewEvent) -> Int): Boolean = triggers.any { it.isFired(eventCount) }
}
