package ru.gardetra.showcase.tablebooking.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.domain.hall_booking.model.Hall

/**
 * Нажатия в списке залов: холдеры публикуют, презентер подписывается.
 */
internal class AdapterClicksWrapper {

    /** Нажат зал. */
    val hallClicks: PublishSubject<Hall> = PublishSubject.create()
}
