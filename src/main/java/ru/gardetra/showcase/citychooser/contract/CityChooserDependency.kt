package ru.gardetra.showcase.citychooser.contract

import ru.obnera.domain.utils.feature.location.LocationService

/**
 * Внешние зависимости модуля выбора города.
 */
interface CityChooserDependency {

    /** Сервис местоположения пользователя. */
    val locationService: LocationService
}
