/*
 * Declares the Dagger component of the table-booking package, scoped with PrestoTableScope and
 * built on CommonSingletonComponent. Five collaborators are bound through the builder. Context and
 * ResourceProvider are not bound there and no modules are listed, so CommonSingletonComponent must
 * provide them. The properties expose these objects to components that declare this one as a
 * dependency, because such components see only what is exposed here.
 */
package ru.evlaria.clients.presto_table.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.evlaria.clients.presto_table.contract.PrestoTableDependency
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент пакета бронирования стола.
 * @property context контекст приложения.
 * @property resourceProvider провайдер ресурсов для флоу.
 * @property appNetworkService сетевой сервис приложения.
 * @property dependency внешняя зависимость, необходимая для работы модуля.
 * @property domainCommandProvider класс для создания команд.
 */
@Component(dependencies = [CommonSingletonComponent::class])
@PrestoTableScope
interface PrestoTableComponent {

    val context: Context

    val resourceProvider: ResourceProvider

    val appNetworkService: AppNetworkService

    val dependency: PrestoTableDependency

    val domainCommandProvider: DomainCommandProvider

    val paymentSettingsProvider: PaymentSettingsProvider

    val loginInterface: LoginInterface

    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun domainCommandProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun paymentSettingsProvider(paymentSettingsProvider: PaymentSettingsProvider): Builder

        @BindsInstance
        fun appNetworkService(appNetworkService: AppNetworkService): Builder

        @BindsInstance
        fun dependency(dependency: PrestoTableDependency): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        fun build(): PrestoTableComponent
    }
}
