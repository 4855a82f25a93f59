/*
 * Reacts to a created certificate draft only by hiding the progress bar, and the draft UUID is
 * ignored.
 */
package ru.gardetra.showcase.certificate_order.presentation.presenter

import java.util.UUID

/**
 * Черновик сертификата создан, прячем spinner.
 */
private class CertificateDraftCreatedHandler(
    private val progressBarVisible: (Boolean) -> Unit
) : (UUID) -> Unit {
    override fun invoke(uuid: UUID) {
        progressBarVisible(false)
    }
}
