/*
 * Singleton callback that passes the catalog item details provider it receives into the matching
 * PurchaseDetailsPlugin field.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Stores the resolved [CatalogItemDetailsFragmentProvider] dependency in [PurchaseDetailsPlugin].
 */
internal object CatalogItemDetailsFragmentProviderSetter : (FeatureProvider<CatalogItemDetailsFragmentProvider>) -> Unit {
    override fun invoke(provider: FeatureProvider<CatalogItemDetailsFragmentProvider>) {
        // The FeatureProvider wrapper is stored as given, and nothing is read from it here.
        PurchaseDetailsPlugin.catalogItemDetailsFragmentProvider = provider
    }
}
