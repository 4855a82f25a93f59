package ru.gardetra.sbis.mvp.interactor.crudinterface.event

/**
 * Получатель событий сервиса событий.
 */
abstract class EventCallback {

    /** Пришло событие [eventData]. */
    abstract fun onEvent(eventData: EventData)
}
