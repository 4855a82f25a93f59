/*
 * Navigation step that, when invoked with the main router, shows the stored external link in a web
 * view.
 */
package ru.obnera.application.presentation.intent

/** Открыть внешний web view */
internal class WebViewRoute(
    private val externalLink: String
) : (SabyClientsMainRouter) -> Unit {

    override fun invoke(router: SabyClientsMainRouter) {
        router.showWebView(externalLink)
    }
}
