/*
 * Singleton callback that stores the company details provider it is handed in
 * PurchaseDetailsPlugin.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Stores the resolved [CompanyDetailsFragmentProvider] dependency in [PurchaseDetailsPlugin].
 */
internal object CompanyDetailsFragmentProviderSetter : (FeatureProvider<CompanyDetailsFragmentProvider>) -> Unit {
    /**
     * The callback works only through its side effect on the plugin object and returns Unit.
     */
    override fun invoke(provider: FeatureProvider<CompanyDetailsFragmentProvider>) {
        PurchaseDetailsPlugin.companyDetailsFragmentProvider = provider
    }
}
