package ru.gardetra.sbis.event_bus

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Шина событий приложения: один поток, общий для всех экземпляров RxBus.
 */
object EventBus {

    /** Поток событий; потокобезопасен, события можно отправлять из любого потока. */
    val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
}
