/*
 * Holds the four inputs that CompanyDetailsMapComponent needs and assembles the component from
 * them on demand.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di

import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.CompanyDetailsMapDependency

class CompanyDetailsMapComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val provider: DomainCommandProvider,
    private val dependency: CompanyDetailsMapDependency,
    private val locationService: LocationService
) {

    /**
     * Each call creates a new component, so scoped objects are not shared between calls, and every
     * builder setter is called because Dagger's build() requires all of them.
     */
    fun init(): CompanyDetailsMapComponent {
        return DaggerCompanyDetailsMapComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainProvider(provider)
            .dependency(dependency)
            .locationService(locationService)
            .build()
    }

}
