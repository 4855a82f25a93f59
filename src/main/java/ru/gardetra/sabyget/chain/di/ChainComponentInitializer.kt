/*
 * Holds the parent component and the three objects ChainComponent binds, and assembles them in
 * init(). Each init call builds a separate component, so ChainScope objects are shared only within
 * one returned instance.
 */
package ru.gardetra.sabyget.chain.di

import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sabyget.chain.contract.ChainDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Собирает [ChainComponent] модуля "Сети".
 */
class ChainComponentInitializer(
    private val parent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val locationService: LocationService,
    private val componentCallbacks: ChainDependency
) {

    /**
     * The builder requires all four setters; their order does not matter.
     */
    fun init(): ChainComponent =
        DaggerChainComponent.builder()
            .commonSingletonComponent(parent)
            .domainProvider(domainCommandProvider)
            .locationService(locationService)
            .dependency(componentCallbacks)
            .build()
}
