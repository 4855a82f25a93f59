/*
 * Builds the plugin component from the common component, the plugin dependency and the domain
 * command provider. Each init() call creates a new component, so scoped bindings are shared only
 * within one returned instance.
 */
package ru.gardetra.sbis.additional_nomenclatures.di

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Инициализатор зависимостей плагина
 */
internal class AdditionalNomenclaturesComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val dependency: AdditionalNomenclaturesDependency,
    private val domainCommandProvider: DomainCommandProvider
) {

    /**
     * Инициализатор
     */
    fun init(): AdditionalNomenclaturesComponent {
        // The setter order does not matter, but all three values must be set or build() fails.
        return DaggerAdditionalNomenclaturesComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .dependency(dependency)
            .domainProvider(domainCommandProvider)
            .build()
    }

}
