/*
 * Declares the company map component. It depends on CommonSingletonComponent, takes its bindings
 * from CompanyMapModule, and exposes the map filter and the command wrapper.
 */
package ru.obnera.domain.company_map.di

import dagger.Component
import ru.obnera.domain.company_map.command.CompanyMapCommandWrapper
import ru.obnera.domain.company_map.command.CompanyMapFilter
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@CompanyMapScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [CompanyMapModule::class]
)
interface CompanyMapComponent {

    val filter: CompanyMapFilter

    val wrapper: CompanyMapCommandWrapper

    /**
     * commonSingletonComponent must be set before build, or Dagger's builder throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder
        fun build(): CompanyMapComponent
    }
}
