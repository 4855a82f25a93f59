/*
 * Hides the progress bar each time it is invoked, and takes no arguments.
 */
package ru.gardetra.showcase.certificate_order.presentation.presenter

private class CertificateProgressHider(
    private val progressBarVisible: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        progressBarVisible(false)
    }
}
