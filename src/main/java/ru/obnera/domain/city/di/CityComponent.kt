/*
 * Needs CommonSingletonComponent and takes its bindings from CityModule. It exposes both the
 * command wrapper and the repository that CityCommandProviderImpl reads, and is built through its
 * Factory.
 */
package ru.obnera.domain.city.di

import dagger.Component
import ru.obnera.domain.city.command.CityCommandWrapper
import ru.obnera.domain.city.command.CityRepository
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * DI-компонент фичи городов.
 */
@CityScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [CityModule::class]
)
interface CityComponent {

    val wrapper: CityCommandWrapper

    val repository: CityRepository

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): CityComponent
    }
}
