/*
 * Holds the five payment screen arguments in a parcelable object and builds a PaymentFragment from
 * them when asked.
 */
package ru.evlaria.user_payment.web.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.web.presentation.view.PaymentFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Parcelize generates writing and reading of all five constructor values, so the creator can
 * travel inside a Bundle.
 */
@Parcelize
internal class Creator(
    val paymentLink: String,
    val requestKey: String,
    val paymentUuid: UUID?,
    val simpleTitle: String,
    val hasToolbar: Boolean
) : ContentCreatorParcelable {
    override fun createFragment(): Fragment = PaymentFragment.newInstance(paymentLink, requestKey,
        paymentUuid, simpleTitle, hasToolbar)
}
