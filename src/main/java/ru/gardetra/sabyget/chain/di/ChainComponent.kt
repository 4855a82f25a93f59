/*
 * Dagger component at ChainScope that depends on CommonSingletonComponent. It exposes the screen
 * dependency, the domain commands, the location service and the resource provider to components
 * built on it. The builder binds three of these as instances. ResourceProvider has no binding
 * here, so it must come from the parent component.
 */
package ru.gardetra.sabyget.chain.di

import dagger.BindsInstance
import dagger.Component
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sabyget.chain.contract.ChainDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Общие зависимости экранов модуля "Сети".
 */
@ChainScope
@Component(dependencies = [CommonSingletonComponent::class])
interface ChainComponent {

    val dependency: ChainDependency

    val domainCommandProvider: DomainCommandProvider

    val locationService: LocationService

    val resourceProvider: ResourceProvider

    @Component.Builder
    interface Builder {

        /**
         * This is not a bound instance but the required parent; build fails if it is not set.
         */
        fun commonSingletonComponent(commonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(dependency: ChainDependency): Builder

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun locationService(locationService: LocationService): Builder

        fun build(): ChainComponent
    }
}
