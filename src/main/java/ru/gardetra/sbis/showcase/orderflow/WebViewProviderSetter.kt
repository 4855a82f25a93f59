/*
 * Assigns the given web view feature provider to OrderFlowPlugin, overwriting whatever provider
 * was stored there before.
 */
package ru.gardetra.sbis.showcase.orderflow

import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

@Suppress("unused")
internal val webViewProviderSetter: (FeatureProvider<WebViewFragmentProvider>) -> Unit = {
    OrderFlowPlugin.webViewFragmentProvider = it
}
