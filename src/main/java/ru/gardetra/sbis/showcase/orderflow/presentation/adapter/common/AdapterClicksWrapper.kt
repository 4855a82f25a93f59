package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common

import io.reactivex.subjects.PublishSubject

/**
 * Клики по строкам шапки оформления заказа.
 *
 * @property itemClicks тип (id) нажатой строки.
 * @property changeCountClicks новое число участников курса.
 */
internal class AdapterClicksWrapper {
    val itemClicks: PublishSubject<Int> = PublishSubject.create()
    val changeCountClicks: PublishSubject<Int> = PublishSubject.create()
}
