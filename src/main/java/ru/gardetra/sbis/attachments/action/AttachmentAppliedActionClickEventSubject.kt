/*
 * Connects click reporting and listening: sendEvent pushes into a PublishSubject that
 * attachmentAppliedActionClickEvents exposes, so each subscriber gets only the events sent after
 * it subscribed.
 */
package ru.gardetra.sbis.attachments.action

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider

/**
 * Передаёт подписчикам нажатия на прикладные действия над вложениями.
 */
class AttachmentAppliedActionClickEventSubject : AttachmentAppliedActionClickEventProvider {

    /**
     * Events sent while nobody is subscribed are dropped.
     */
    private val events = PublishSubject.create<AttachmentAppliedActionClickEvent>()

    /** Сообщить о нажатии [event]. */
    fun sendEvent(event: AttachmentAppliedActionClickEvent) = events.onNext(event)

    override fun attachmentAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent> = events
}
