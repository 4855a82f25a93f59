/*
 * Wraps a dialog title and a failure into a function object that, given a router, asks it to show
 * an error confirmation dialog.
 */
package ru.gardetra.showcase.referral_card_details.presentation.presenter

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter

/**
 * Показывает диалог с ошибкой, возникшей при вступлении в программу.
 */
internal class ShowJoinErrorDialog(
    private val title: String,
    private val error: Throwable
) : (ReferralCardDetailsRouter) -> Unit {

    override fun invoke(router: ReferralCardDetailsRouter) {
        // The comment is the SbisException's errorMessage; any other error type gives a null
        // comment, so only the title is passed.
        router.showErrorConfirmationDialog(
            message = title,
            comment = (error as? SbisException)?.errorMessage
        )
    }
}
