package ru.gardetra.sbis.socnet_comment.data.observer

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Рассылает выбор действия над комментарием из меню (или панели) действий тем, кто обрабатывает его.
 * Событие получают только подписанные в момент отправки.
 */
object CommentOptionsEventDispatcher {

    private val subject = PublishSubject.create<CommentOptionEventData>().toSerialized()

    /** Поток выбранных действий. */
    val events: Observable<CommentOptionEventData>
        get() = subject

    /** Отправить событие выбора действия. */
    fun post(data: CommentOptionEventData) {
        subject.onNext(data)
    }
}
