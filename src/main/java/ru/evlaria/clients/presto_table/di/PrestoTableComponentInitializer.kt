package ru.evlaria.clients.presto_table.di

import ru.evlaria.clients.presto_table.contract.PrestoTableDependency
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Инициализатор компонента пакета заказа.
 * Получает зависимости от внешних источников и передает их в компонент пакета заказа.
 */
class PrestoTableComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val paymentSettingsProvider: PaymentSettingsProvider,
    private val appNetworkService: AppNetworkService,
    private val loginInterface: LoginInterface,
    /** Внешняя зависимость, необходимая для работы модуля. */
    private val dependency: PrestoTableDependency
) {

    /**
     * Метод инициализирует компонент с зависимостями и возвращает его.
     */
    fun init() = DaggerPrestoTableComponent.builder()
        .commonSingletonComponent(commonSingletonComponent)
        .domainCommandProvider(domainCommandProvider)
        .paymentSettingsProvider(paymentSettingsProvider)
        .appNetworkService(appNetworkService)
        .dependency(dependency)
        .loginInterface(loginInterface)
        .build()!!
}
