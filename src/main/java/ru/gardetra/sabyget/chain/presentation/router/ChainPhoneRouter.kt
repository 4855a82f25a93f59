/*
 * Navigates from the chain screen. Company details and the map are pushed onto the host fragment's
 * child fragment manager, in the nested container, with back stack entries. back first pops these
 * nested screens, and only when none are left does it leave the chain screen through
 * popBackPressed.
 */
package ru.gardetra.sabyget.chain.presentation.router

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.models.model.Company
import ru.gardetra.sabyget.chain.contract.ChainDependency
import ru.gardetra.sabyget.chain.contract.internal.ChainRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Переходы экрана сети: заведение и карта открываются во вложенном контейнере [nestedContainerId]
 * экрана, назад сначала закрывает их.
 */
internal class ChainPhoneRouter(
    androidComponent: AndroidComponent,
    private val dependency: ChainDependency,
    @IdRes private val nestedContainerId: Int
) : AbstractRouter(androidComponent), ChainRouter {

    /**
     * This is read again on each call. It needs androidComponent to hold a fragment, or the !!
     * throws a NullPointerException.
     */
    private val childFragmentManager: FragmentManager
        get() = androidComponent.fragment!!.childFragmentManager

    override fun toCompanyDetails(company: Company) {
        // Без подключённого экрана заведения переход не выполняется.
        val fragment = dependency.getCompanyDetailsFragment(CompanyDetailsParamBy.CompanyUuid(company.uuid)) ?: return
        addFragmentWithBackStack(
            childFragmentManager,
            fragment,
            nestedContainerId,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toCompanyMap(company: Company) {
        // The map gets a single marker at the company's coordinates, with the whole company passed
        // along.
        val params = CompanyDetailsMapParams(
            companyUuid = company.uuid,
            coordinates = company.address.coordinates,
            company = company,
            companyName = company.name,
            isSingleMarker = true
        )
        // The fragment is added with the tag from the dependency, so it can be found by that tag
        // later.
        addFragmentWithBackStack(
            childFragmentManager,
            dependency.getCompanyDetailsMapFragment(params),
            nestedContainerId,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            dependency.getCompanyDetailsMapFragmentTag()
        )
    }

    override fun back() {
        // Nested screens are closed one by one before the chain screen itself is left.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            popBackPressed()
        }
    }
}
