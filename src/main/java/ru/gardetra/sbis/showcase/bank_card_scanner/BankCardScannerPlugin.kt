/*
 * Registers the bank card scanner module with the plugin system. dependency declares two required
 * features and stores their providers in lateinit fields. api exposes
 * BankCardScannerFragmentProvider backed by BankCardScannerFeature. singletonComponent builds the
 * module's Dagger graph from those providers on first access, so it must not be read before the
 * plugin system has delivered them.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner

import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerDependency
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerFeature
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerFragmentProvider
import ru.gardetra.sbis.showcase.bank_card_scanner.di.BankCardScannerComponent
import ru.gardetra.sbis.showcase.bank_card_scanner.di.DaggerBankCardScannerComponent

/**
 * Плагин экрана сканирования банковской карты.
 */
object BankCardScannerPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the require callbacks in dependency; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var paymentCardCommandProvider: FeatureProvider<PaymentCardCommandProvider>

    /**
     * Built once on first access and then cached by lazy. The providers' get() is called at that
     * point, not at registration.
     */
    internal val singletonComponent: BankCardScannerComponent by lazy {
        DaggerBankCardScannerComponent.builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .paymentCardCommandProvider(paymentCardCommandProvider.get())
            .dependency(object : BankCardScannerDependency {})
            .build()
    }

    /**
     * Maps the public interface to its internal implementation, which other modules never
     * reference directly.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BankCardScannerFragmentProvider::class.java) { BankCardScannerFeature() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(PaymentCardCommandProvider::class.java) { paymentCardCommandProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
