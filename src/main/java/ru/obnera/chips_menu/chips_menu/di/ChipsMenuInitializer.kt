/*
 * Builds the chips menu component from the three objects it holds. Every init call makes a new
 * component through the generated Dagger builder, so scoped objects are not shared between calls.
 */
package ru.obnera.chips_menu.chips_menu.di

import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

class ChipsMenuInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val dependency: ChipsMenuDependency
) {
    fun init(): ChipsMenuComponent {
        return DaggerChipsMenuComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainProvider(domainCommandProvider)
            .dependency(dependency)
            .build()
    }
}
