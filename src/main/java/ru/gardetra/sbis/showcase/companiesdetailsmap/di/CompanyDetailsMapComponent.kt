/*
 * Declares the Dagger component for the company details map, which depends on
 * CommonSingletonComponent and exposes the domain command provider, the dependency, a Context and
 * the location service. The component lists no modules, so Context can only come from
 * CommonSingletonComponent's provision methods.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.CompanyDetailsMapDependency

@Component(dependencies = [CommonSingletonComponent::class])
@CompanyDetailsMapScope
interface CompanyDetailsMapComponent {

    fun getDomainCommandProvider(): DomainCommandProvider

    fun getDependency(): CompanyDetailsMapDependency

    fun getContext(): Context

    fun getLocationService(): LocationService

    @Component.Builder
    interface Builder {
        /**
         * This is the component dependency rather than a bound instance, and it supplies whatever
         * the three bound instances do not.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(dependency: CompanyDetailsMapDependency): Builder

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun locationService(locationService: LocationService): Builder

        fun build(): CompanyDetailsMapComponent
    }
}
