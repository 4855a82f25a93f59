package ru.gardetra.sbis.mvp.interactor.crudinterface.event

/**
 * Событие сервиса событий: имя [name] и параметры [data].
 */
data class EventData(
    val name: String,
    val data: Map<String, String> = emptyMap()
) {

    /** Это ли событие [eventName]. */
    fun isEvent(eventName: String): Boolean = name == eventName
}
