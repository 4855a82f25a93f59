/*
 * Exposes the advertising command wrapper. It is built through the factory from a
 * CommonSingletonComponent, and its scoped bindings come from AdvertisingModule.
 */
package ru.obnera.domain.advertising.di

import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper

@AdvertisingScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [AdvertisingModule::class]
)
interface AdvertisingComponent {

    val wrapper: AdvertisingCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): AdvertisingComponent
    }
}
