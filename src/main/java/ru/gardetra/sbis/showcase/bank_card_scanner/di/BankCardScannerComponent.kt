/*
 * Dagger component for the card scanner module. It takes CommonSingletonComponent as a component
 * dependency and binds a PaymentCardCommandProvider and a BankCardScannerDependency as instances
 * through its builder. All of this sits under BankCardScannerScope.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di

import dagger.BindsInstance
import dagger.Component
import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerDependency

/**
 * Компонент модуля сканирования банковской карты.
 */
@BankCardScannerScope
@Component(dependencies = [CommonSingletonComponent::class])
interface BankCardScannerComponent {

    /**
     * These provision methods are what the dependent BankCardScannerViewComponent can see, since a
     * component dependency exposes only what it declares.
     */
    val dependency: BankCardScannerDependency

    fun paymentCardCommandProvider(): PaymentCardCommandProvider

    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        @BindsInstance
        fun paymentCardCommandProvider(provider: PaymentCardCommandProvider): Builder

        @BindsInstance
        fun dependency(dependency: BankCardScannerDependency): Builder

        fun build(): BankCardScannerComponent
    }
}
