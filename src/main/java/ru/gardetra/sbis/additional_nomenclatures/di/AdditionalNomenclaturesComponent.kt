/*
 * Dagger component for the plugin scope. It joins the bound dependency and DomainCommandProvider
 * with CommonSingletonComponent and exposes them to components that depend on it.
 */
package ru.gardetra.sbis.additional_nomenclatures.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Компонент зависимостей плагина.
 */
@Component(
    dependencies = [
        CommonSingletonComponent::class,
    ]
)
@AdditionalNomenclaturesScope
internal interface AdditionalNomenclaturesComponent {

    /**
     * Dependent components, such as the view component, see only the bindings listed here as
     * provision properties.
     */
    val dependency: AdditionalNomenclaturesDependency
    /**
     * Context is not bound in this builder, so it has to come from CommonSingletonComponent.
     */
    val context: Context
    val resourceProvider: ResourceProvider

    val domainCommandProvider: DomainCommandProvider

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun dependency(dependency: AdditionalNomenclaturesDependency): Builder
        /**
         * Required: if it is missing, build() throws.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun domainProvider(domainProvider: DomainCommandProvider): Builder

        fun build(): AdditionalNomenclaturesComponent
    }
}
