package ru.gardetra.sabyget.chain.presentation.adapter

import ru.obnera.models.model.City
import ru.obnera.models.model.Company

/**
 * Элементы списка экрана сети.
 */
sealed interface ChainItem {

    /** Города сети для фильтра; при [collapsed] показываются первые из них и кнопка "ещё". */
    data class Filters(val cities: List<City>, val collapsed: Boolean) : ChainItem

    /** Выбранный город фильтра; нажатие снимает фильтр. */
    data class CurrentFilter(val city: City) : ChainItem

    /** Заголовок группы заведений города. */
    data class CityGroup(val title: String, val count: Int) : ChainItem

    /** Заведение сети. */
    data class CompanyEntry(val company: Company) : ChainItem

    companion object {
        /** Город-заглушка: выбор снимает фильтр. */
        val NO_CITY: City = City.stub()
    }
}
