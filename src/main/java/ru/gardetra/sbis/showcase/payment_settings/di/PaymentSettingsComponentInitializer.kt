package ru.gardetra.sbis.showcase.payment_settings.di

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Данный инициализатор требует [CommonSingletonComponent].
 * @param provider - предоставляет обязательный список интерфейсов для работы приложения с данными. Подробнее см. [DomainCommandProvider].
 * */
internal class PaymentSettingsComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val provider: DomainCommandProvider,
    private val dependency: PaymentSettingsDependency
) {
    /**
     * Each call builds a new component, so each caller gets its own scoped interactor and clicks
     * wrapper. Dagger's build() fails if any of the three inputs is missing.
     */
    fun init(): PaymentsSettingsComponent {
        return DaggerPaymentsSettingsComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainProvider(provider)
            .dependency(dependency)
            .build()
    }
}
