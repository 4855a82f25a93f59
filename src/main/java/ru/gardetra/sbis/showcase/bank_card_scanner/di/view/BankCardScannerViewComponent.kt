/*
 * Per-screen Dagger component built by the scanner fragment. It reads the scanner dependency and
 * PaymentCardCommandProvider from BankCardScannerComponent, takes the AndroidComponent as a bound
 * instance, and assembles the presenter, router and interactor from BankCardScannerViewModule. The
 * fragment injects itself through it, takes its presenter once, and reads a router from it on
 * every start.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerDependency
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerRouter
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerViewContract
import ru.gardetra.sbis.showcase.bank_card_scanner.di.BankCardScannerComponent
import ru.gardetra.sbis.showcase.bank_card_scanner.presentation.view.BankCardScannerFragment

/**
 * Компонент экрана сканирования банковской карты.
 */
@BankCardScannerViewScope
@Component(dependencies = [BankCardScannerComponent::class], modules = [BankCardScannerViewModule::class])
internal interface BankCardScannerViewComponent {

    val dependency: BankCardScannerDependency

    val router: BankCardScannerRouter

    val presenter: BankCardScannerViewContract.Presenter

    fun inject(fragment: BankCardScannerFragment)

    @Component.Builder
    interface Builder {

        // The fragment passes itself here, so the router works through that fragment's fragment
        // manager and activity.
        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        fun component(component: BankCardScannerComponent): Builder

        fun build(): BankCardScannerViewComponent
    }
}
