/*
 * Holds the three inputs of the city chooser component and builds the component through the
 * generated Dagger builder.
 */
package ru.gardetra.showcase.citychooser.di

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.City
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.showcase.citychooser.contract.CityChooserDependency

class CityChooserComponentInitializer internal constructor(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val dependency: CityChooserDependency,
    private val cityChooserCityEventSubject: PublishSubject<City>
) {

    /**
     * Each call builds a new component. The stored inputs never change, so every component built
     * here shares the same subject and dependency.
     */
    fun init(): CityChooserComponent {
        return DaggerCityChooserComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .dependency(dependency)
            .cityChooserCityEventSubject(cityChooserCityEventSubject)
            .build()
    }
}
