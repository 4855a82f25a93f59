/*
 * Carries out scanner navigation through the host's fragment manager and activity. Closing pops
 * the back stack, a found card is posted as a fragment result before the pop, and the settings
 * action opens this app's details page in system settings.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.presentation.router

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.os.bundleOf
import ru.evlaria.user_payment.model.PaymentCard
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerDependency
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerFragmentProvider.Companion.BANK_CARD_SCANNER_RESULT_CARD
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerFragmentProvider.Companion.BANK_CARD_SCANNER_RESULT_KEY
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

/**
 * Роутер экрана сканирования банковской карты.
 */
internal class BankCardScannerPhoneRouter(
    @Suppress("unused") private val dependency: BankCardScannerDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), BankCardScannerRouter {

    override fun back() {
        popBackPressed()
    }

    override fun backWithResult(paymentCard: PaymentCard) {
        // The card goes into a bundle under BANK_CARD_SCANNER_RESULT_CARD and is posted under
        // BANK_CARD_SCANNER_RESULT_KEY before the screen is popped.
        androidComponent.supportFragmentManager.setFragmentResult(
            BANK_CARD_SCANNER_RESULT_KEY,
            bundleOf(BANK_CARD_SCANNER_RESULT_CARD to paymentCard)
        )
        popBackPressed()
    }

    override fun toAppSettings() {
        // Without an attached activity nothing is opened; the URI names this app's own package.
        androidComponent.activity?.apply {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        }
    }
}
