/*
 * Dagger component exposing the address geolocation command wrapper, built from
 * GeoLocationServiceModule with CommonSingletonComponent as a dependency; the builder needs that
 * component set before build().
 */
package ru.obnera.domain.geolocation_address.di

import dagger.Component
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@GeoLocationServiceScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [GeoLocationServiceModule::class]
)
interface GeoLocationServiceComponent {

    val wrapper: GeoLocationServiceCommandWrapper

    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        fun build(): GeoLocationServiceComponent
    }
}
