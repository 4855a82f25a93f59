package ru.gardetra.sbis.common.util.scroll

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Общая шина событий прокрутки: экраны сообщают о прокрутке, а элементы навигации
 * (например, нижняя панель) прячутся или показываются по её направлению.
 */
class ScrollHelper : Feature {

    private val events = PublishSubject.create<ScrollEvent>()
    private var lastEvent: ScrollEvent? = null

    /** События прокрутки. */
    val scrollEventObservable: Observable<ScrollEvent> = events

    /**
     * Прокрутка списка на [dy]; в начале списка ([offset] == 0) всегда считается прокруткой вверх.
     * Событие отправляется только при смене направления.
     */
    fun onScroll(dy: Int, offset: Int) {
        val event = when {
            offset == 0 || dy < 0 -> ScrollEvent.SCROLL_UP
            dy > 0 -> ScrollEvent.SCROLL_DOWN
            else -> return
        }
        if (event != lastEvent) {
            lastEvent = event
            events.onNext(event)
        }
    }

    /** Отправляет событие прокрутки без прокрутки списка. */
    fun sendFakeScrollEvent(event: ScrollEvent) {
        lastEvent = event
        events.onNext(event)
    }

    /** Забывает последнее направление, чтобы следующая прокрутка дала событие. */
    fun resetState() {
        lastEvent = null
    }
}
