/*
 * Exposes a PublishSubject of City; only subscribers present when a city is emitted receive it.
 */
package ru.obnera.domain.utils.feature

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.City
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер событий выбора города.
 */
interface CityChooserCityEventProvider : Feature {
    val cityChooserCityEventSubject: PublishSubject<City>
}
