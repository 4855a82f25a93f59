/*
 * Dagger component for the payment settings screen. Because it is scoped with
 * PaymentsSettingsScope, the module's clicks wrapper and interactor are created once per component
 * instance. The builder needs all three inputs before build: the domain provider and dependency
 * are bound as instances, and CommonSingletonComponent supplies the rest.
 */
package ru.gardetra.sbis.showcase.payment_settings.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsAdapterClicksWrapper
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsInteractor
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Компонент, предоставляющий необходимые для работы экрана данные.
 */
@PaymentsSettingsScope
@Component(
    modules = [PaymentSettingsModule::class],
    dependencies = [CommonSingletonComponent::class]
)
internal interface PaymentsSettingsComponent {

    val clicksWrapper: PaymentSettingsAdapterClicksWrapper
    /**
     * ResourceProvider, Context and NetworkUtils come from neither the module nor the builder, so
     * Dagger must take them from provision methods of CommonSingletonComponent.
     */
    val resourceProvider: ResourceProvider
    val context: Context
    val networkUtils: NetworkUtils
    val interactor: PaymentSettingsInteractor
    /**
     * Returns the same instance that was passed to domainProvider, as does dependency for its
     * builder setter.
     */
    val domainCommandProvider: DomainCommandProvider
    val dependency: PaymentSettingsDependency

    @Component.Builder
    interface Builder {
        /**
         * Dagger's build throws if any of the three setters below was not called first.
         */
        fun build(): PaymentsSettingsComponent

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun dependency(dependency: PaymentSettingsDependency): Builder

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
    }
}
