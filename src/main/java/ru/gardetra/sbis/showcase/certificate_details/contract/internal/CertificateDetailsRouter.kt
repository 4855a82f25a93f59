/*
 * Lists the navigation moves of the certificate details feature. The freeze and block screens each
 * have a show and hide pair, and the other calls move to loyalty payment, sum expenditure, company
 * details or the wallet.
 */
package ru.gardetra.sbis.showcase.certificate_details.contract.internal

import java.util.UUID
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateBlockFragment
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateFreezeFragment

interface CertificateDetailsRouter {
    fun showFreezeScreen(params: CertificateFreezeFragment.Creator.Params)
    fun hideFreezeScreen()
    fun showBlockScreen(params: CertificateBlockFragment.Creator.Params)
    fun hideBlockScreen()
    fun toLoyaltyPayment(params: LoyaltyPaymentParams)
    fun toSumExpend()
    fun toCompanyDetails(uuid: UUID)
    fun openWallet(gPayCardLink: String)
}
