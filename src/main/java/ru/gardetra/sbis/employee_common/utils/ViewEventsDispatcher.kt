package ru.gardetra.sbis.employee_common.utils

import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * Диспетчер событий [BaseMviView].
 * Позволяет отправлять события через заданный [dispatcher] без прямого обращения к [BaseMviView].
 */
internal class ViewEventsDispatcher<Model : Any, Event : Any> {

    /**
     * While null, dispatch does nothing and returns null.
     */
    var dispatcher: BaseMviView<in Model, Event>? = null
        set(value) {
            // Assigning the current dispatcher again is a no-op.
            if (field == value) return
            field = value
        }

    /**
     * Отправляет событие в [dispatcher], если он задан. Иначе событие не отправляется.
     */
    fun dispatch(event: Event) = dispatcher?.dispatch(event)
}
