/*
 * Declares the company component. It depends on CommonSingletonComponent, takes its bindings from
 * CompanyModule, and exposes the wrapper, the repository and the list filter. Bindings marked
 * CompanyScope live as long as one component instance.
 */
package ru.obnera.domain.company.di

import dagger.Component
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.company.command.CompanyRepository
import ru.obnera.models.model.CompanyListFilter
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@CompanyScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [CompanyModule::class]
)
interface CompanyComponent {

    val wrapper: CompanyCommandWrapper

    val repository: CompanyRepository

    val filter: CompanyListFilter

    /**
     * commonSingletonComponent must be set before build. Dagger's builder throws
     * IllegalStateException when a required dependency is missing.
     */
    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder
        fun build(): CompanyComponent
    }
}
