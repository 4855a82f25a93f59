/*
 * Assigns the given purchase details feature provider to OrderFlowPlugin, where
 * OrderFlowDependencyImpl reads it during construction.
 */
package ru.gardetra.sbis.showcase.orderflow

import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

@Suppress("unused")
internal val purchaseDetailsProviderSetter: (FeatureProvider<PurchaseDetailsFragmentProvider>) -> Unit = {
    OrderFlowPlugin.purchaseDetailsFragmentProvider = it
}
