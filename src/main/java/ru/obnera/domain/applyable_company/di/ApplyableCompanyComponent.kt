/*
 * Dagger component of the applicable-company feature: it needs CommonSingletonComponent, takes its
 * bindings from ApplyableCompanyModule and is built through its Factory.
 */
package ru.obnera.domain.applyable_company.di

import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.obnera.domain.applyable_company.command.ApplyableCompanyCommandWrapper
import ru.obnera.domain.applyable_company.command.ApplyableCompanyFilter

@ApplyableCompanyScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [ApplyableCompanyModule::class]
)
interface ApplyableCompanyComponent {

    val wrapper: ApplyableCompanyCommandWrapper

    /**
     * Unscoped, so each access returns a new filter.
     */
    val filter: ApplyableCompanyFilter

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): ApplyableCompanyComponent
    }
}
