/*
 * Singleton callback that stores the web view fragment provider it is given in
 * PurchaseDetailsPlugin.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Stores the resolved [WebViewFragmentProvider] dependency in [PurchaseDetailsPlugin].
 */
internal object WebViewFragmentProviderSetter : (FeatureProvider<WebViewFragmentProvider>) -> Unit {
    /**
     * It has no return value, and its whole effect is the plugin assignment below.
     */
    override fun invoke(provider: FeatureProvider<WebViewFragmentProvider>) {
        PurchaseDetailsPlugin.webViewFragmentProvider = provider
    }
}
