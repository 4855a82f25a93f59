/*
 * Delivers the WebViewFeature provider, the only required dependency of SettingsScreenPlugin, into
 * that plugin.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** Callback для [WebViewFeature]. */
internal object WebViewFeatureCallback : (FeatureProvider<WebViewFeature>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<WebViewFeature>) {
        // This fills a lateinit field, so reading it earlier throws.
        SettingsScreenPlugin.webViewFeatureProvider = featureProvider
    }
}
