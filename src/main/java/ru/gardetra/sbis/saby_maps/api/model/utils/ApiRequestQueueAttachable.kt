package ru.gardetra.sbis.saby_maps.api.model.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Очередь запросов, которая может быть прикреплена к другим структурам
 * и отрезана от них. Нужна для ленивого запуска механизмов приема и
 * обработки запросов.
 *
 * > [attach] - после привязки очередь начинает принимать и обрабатывать запросы.
 *
 * > [deAttach] - прекращает обработку запросов.
 *
 * */
interface ApiRequestQueueAttachable<Request, Target> : ApiRequestQueue<Request> {

    /** Привязка очереди к структурам. */
    fun attach(scope: CoroutineScope, target: Target)

    /** Отвязка очереди от структур. */
    fun deAttach()
}
