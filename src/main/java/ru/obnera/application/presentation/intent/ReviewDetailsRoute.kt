/*
 * Navigation step that, when invoked with the main router, opens review details for the stored pin
 * UUID and mask identifier string.
 */
package ru.obnera.application.presentation.intent

import java.util.UUID

internal class ReviewDetailsRoute(
    private val pinUuid: UUID,
    private val maskUuid: String
) : (SabyClientsMainRouter) -> Unit {

    override fun invoke(router: SabyClientsMainRouter) {
        router.toReviewDetails(pinUuid, maskUuid)
    }
}
