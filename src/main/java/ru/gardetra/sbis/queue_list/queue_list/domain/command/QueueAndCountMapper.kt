package ru.gardetra.sbis.queue_list.queue_list.domain.command

import ru.gardetra.sbis.queue_list_decl.models.Queue

/**
 * Из ответа (очереди, есть ли ещё, количество) берёт очереди и количество.
 */
internal fun Triple<List<Queue>, Boolean, Int>.queueAndCountMapper(): Pair<List<Queue>?, Int> =
    Pair(first, third)
