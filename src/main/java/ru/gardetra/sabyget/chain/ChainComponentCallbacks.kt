/*
 * Answers ChainDependency by forwarding each request to the providers stored on ChainPlugin.
 */
package ru.gardetra.sabyget.chain

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.gardetra.sabyget.chain.contract.ChainDependency

/**
 * Зависимости экрана сети, взятые из фич, которые получил [ChainPlugin].
 */
internal class ChainComponentCallbacks : ChainDependency {

    /**
     * Yields null when the provider is absent or its get() returns null, as ChainDependency
     * permits.
     */
    override fun getCompanyDetailsFragment(paramBy: CompanyDetailsParamBy): Fragment? =
        ChainPlugin.companyDetailsFragmentProvider?.get()?.getCompanyDetailsFragment(paramBy)

    /**
     * The map provider is used without a null check, unlike the details provider.
     */
    override fun getCompanyDetailsMapFragment(params: CompanyDetailsMapParams): Fragment =
        ChainPlugin.companyDetailsMapFragmentProvider.get().getCompanyDetailsMapFragment(params)

    override fun getCompanyDetailsMapFragmentTag(): String =
        ChainPlugin.companyDetailsMapFragmentProvider.get().getCompanyDetailsMapFragmentTag()
}
