package ru.gardetra.sbis.saby_maps.api.model.utils

/**
 * Очередь для отправки запросов от API.
 * */
interface ApiRequestQueue<Request> {

    /** Поставить запрос в очередь. */
    fun enqueue(request: Request)
}
