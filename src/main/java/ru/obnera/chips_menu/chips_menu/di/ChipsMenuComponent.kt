/*
 * Dagger component for the chips menu scope. It binds a domain command provider and a dependency
 * as instances and re-exposes them with the resource provider, so dependent components can inject
 * all three.
 */
package ru.obnera.chips_menu.chips_menu.di

import dagger.BindsInstance
import dagger.Component
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider

@ChipsMenuScope
@Component(dependencies = [CommonSingletonComponent::class])
interface ChipsMenuComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun domainProvider(domainProvider: DomainCommandProvider): Builder
        @BindsInstance
        fun dependency(dependency: ChipsMenuDependency): Builder
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        fun build(): ChipsMenuComponent
    }

    val resourceProvider: ResourceProvider
    val domainCommandProvider: DomainCommandProvider
    val dependency: ChipsMenuDependency
}
