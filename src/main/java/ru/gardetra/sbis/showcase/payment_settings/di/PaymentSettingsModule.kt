/*
 * Dagger module that creates the two screen-scoped objects: a new clicks wrapper, and an
 * interactor built from the wrappers held by the bound DomainCommandProvider.
 */
package ru.gardetra.sbis.showcase.payment_settings.di

import dagger.Module
import dagger.Provides
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsAdapterClicksWrapper
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsInteractor
import ru.gardetra.sbis.showcase.payment_settings.domain.interactor.PaymentSettingsInteractorImpl

@Module
internal class PaymentSettingsModule {

    @PaymentsSettingsScope
    @Provides
    internal fun provideAdapterClicksModel(): PaymentSettingsAdapterClicksWrapper {
        return PaymentSettingsAdapterClicksWrapper()
    }

    @PaymentsSettingsScope
    @Provides
    fun provideInteractor(provider: DomainCommandProvider): PaymentSettingsInteractor {
        // Consumer tracking is optional here: when its provider is null, the interactor receives
        // null and its tracking call does nothing.
        return PaymentSettingsInteractorImpl(
            provider.currentOrderCommandProvider.wrapper,
            provider.utilsCommandProvider.wrapper,
            provider.consumerTrackingProvider?.wrapper
        )
    }
}
