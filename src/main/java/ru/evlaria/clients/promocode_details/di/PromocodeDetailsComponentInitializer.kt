/*
 * Keeps the four inputs of the promocode details graph and turns them into a component through the
 * Dagger-generated builder whenever init() is called.
 */
package ru.evlaria.clients.promocode_details.di

import ru.evlaria.clients.promocode_details.contract.PromocodeDetailsDependency
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent

public class PromocodeDetailsComponentInitializer constructor(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val dependency: PromocodeDetailsDependency,
    private val provider: DomainCommandProvider,
    private val appNetworkService: AppNetworkService
) {
    public fun init(): PromocodeDetailsComponent {
        // Each init() call builds a new component, so scoped objects are not shared between two
        // results. All four setters are called, since the generated builder rejects a missing
        // input at build().
        return DaggerPromocodeDetailsComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .dependency(dependency)
            .domainProvider(provider = provider)
            .appNetworkService(appNetworkService = appNetworkService)
            .build()
    }
}
