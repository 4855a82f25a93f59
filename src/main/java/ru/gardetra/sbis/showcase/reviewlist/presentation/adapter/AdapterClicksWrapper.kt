package ru.gardetra.sbis.showcase.reviewlist.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.Company

/**
 * Нажатия в списке отзывов: адаптер их шлёт, презентер слушает.
 */
internal class AdapterClicksWrapper {

    /** Нажатие на точку сети в ленте рейтинга точек. */
    val companyClicks: PublishSubject<Company> = PublishSubject.create()

    /** Нажатие на кнопку "все точки сети" в конце ленты. */
    val allCompaniesClicks: PublishSubject<Unit> = PublishSubject.create()
}
