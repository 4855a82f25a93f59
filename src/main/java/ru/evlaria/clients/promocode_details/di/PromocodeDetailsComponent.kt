/*
 * Dagger component for the promocode details scope. It takes the common singleton component as a
 * dependency and three instances bound through the builder, and exposes those three as properties.
 * The builder needs all four inputs, because Dagger's generated builder fails at build() when one
 * is missing.
 */
package ru.evlaria.clients.promocode_details.di

import dagger.BindsInstance
import dagger.Component
import ru.evlaria.clients.promocode_details.contract.PromocodeDetailsDependency
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Компонент окружения.
 * */
@PromocodeDetailsScope
@Component(
    dependencies = [CommonSingletonComponent::class]
)
public interface PromocodeDetailsComponent {
    public val dependency: PromocodeDetailsDependency
    public val domainCommandProvider: DomainCommandProvider
    public val appNetworkService: AppNetworkService

    @Component.Builder
    public interface Builder {
        public fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        public fun dependency(dependency: PromocodeDetailsDependency): Builder

        @BindsInstance
        public fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        public fun appNetworkService(appNetworkService: AppNetworkService): Builder

        public fun build(): PromocodeDetailsComponent
    }
}
