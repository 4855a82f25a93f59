package ru.gardetra.sabyget.chain.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.City
import ru.obnera.models.model.Company

/**
 * Нажатия в списке сети: адаптер их шлёт, презентер слушает.
 */
class AdapterClicksWrapper {

    /** Нажатие на заведение. */
    val companyClicks: PublishSubject<Company> = PublishSubject.create()

    /** Нажатие на адрес заведения: показать его на карте. */
    val companyAddressClicks: PublishSubject<Company> = PublishSubject.create()

    /** Выбор города фильтра; [ChainItem.NO_CITY] снимает фильтр. */
    val cityClicks: PublishSubject<City> = PublishSubject.create()

    /** Нажатие на кнопку "показать все города". */
    val uncoverClicks: PublishSubject<Unit> = PublishSubject.create()
}
