package ru.gardetra.sbis.attachments.base.data.event

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Шина событий вложений внутри приложения.
 */
object AttachmentEventManager {

    /** Поток всех событий вложений. */
    val eventSubject: Subject<AttachmentEvent> = PublishSubject.create<AttachmentEvent>().toSerialized()

    /** Отправляет событие всем подписчикам. */
    fun sendEvent(event: AttachmentEvent) = eventSubject.onNext(event)
}
