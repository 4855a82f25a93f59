/*
 * Gives other modules the payment screen in two forms: a parcelable creator that builds the
 * fragment later, or the fragment built at once. Both forms pass the same five arguments,
 * unchanged, to PaymentFragment.newInstance.
 */
package ru.evlaria.user_payment.web.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.web.presentation.view.PaymentFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

class PaymentFeature : PaymentFragmentProvider {
    /**
     * Returns the internal Creator typed as the public interface, so callers never depend on the
     * internal class.
     */
    override fun getPaymentContentCreator(
        paymentLink: String,
        requestKey: String,
        paymentUuid: UUID?,
        simpleTitle: String,
        hasToolbar: Boolean
    ): ContentCreatorParcelable {
        return Creator(paymentLink, requestKey, paymentUuid, simpleTitle, hasToolbar)
    }

    override fun getPaymentFragment(
        paymentLink: String,
        requestKey: String,
        paymentUuid: UUID?,
        simpleTitle: String,
        hasToolbar: Boolean
    ): Fragment {
        return PaymentFragment.newInstance(paymentLink, requestKey, paymentUuid, simpleTitle, hasToolbar)
    }
}
