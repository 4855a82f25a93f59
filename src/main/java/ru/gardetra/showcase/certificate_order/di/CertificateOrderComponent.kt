package ru.gardetra.showcase.certificate_order.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Компонент для внедрения зависимостей фичи "Оформление подарочного сертификата". Использует [CommonSingletonComponent]
 * для внедрения зависимостей общих для всего приложения фич и [CertificateOrderComponentInitializer.DomainCommandProvider]
 * для зависимостей из доменного слоя.
 */
@CertificateOrderScope
@Component(dependencies = [CommonSingletonComponent::class])
interface CertificateOrderComponent {

    @Component.Builder
    interface Builder {
        fun build(): CertificateOrderComponent

        /**
         * The generated build() requires this to be set first. Since no module is declared,
         * context and resourceProvider can only come from this dependency.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        /**
         * Binds the given instance directly, so the same object is returned by
         * domainCommandProvider.
         */
        @BindsInstance
        fun domainCommandProvider(domainCommandProvider: CertificateOrderComponentInitializer.DomainCommandProvider): Builder
    }

    val context: Context

    val domainCommandProvider: CertificateOrderComponentInitializer.DomainCommandProvider

    val resourceProvider: ResourceProvider
}
