/*
 * Navigation step that, when invoked with the main router, opens certificate details for the
 * stored certificate and parent mask identifiers.
 */
package ru.obnera.application.presentation.intent

import java.util.UUID

internal class CertificateDetailsRoute(
    private val certificateUuid: UUID,
    private val parentMaskUuid: UUID
) : (SabyClientsMainRouter) -> Unit {

    override fun invoke(router: SabyClientsMainRouter) {
        router.toCertificateDetails(certificateUuid, parentMaskUuid)
    }
}
