/*
 * Handles navigation for the company details map on phone layouts, using the AndroidComponent held
 * by AbstractRouter. back hands the press to a parent fragment that handles it, toCompanyCardList
 * adds the card list fragment into a child container when that container is empty, and the two
 * settings methods open system screens through the current activity.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.presentation.router

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.CompanyDetailsMapDependency
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

internal class CompanyDetailsMapPhoneRouter(
    private val dependency: CompanyDetailsMapDependency,
    androidComponent: AndroidComponent,
    private val companyCardListPanelContainerId: Int,
    private val params: CompanyDetailsMapParams
) : AbstractRouter(androidComponent), CompanyDetailsMapRouter {

    override fun back() {
        // This throws if no fragment is attached, so back must only be called while the router is
        // bound to a fragment.
        val parentFragment = androidComponent.fragment!!.parentFragment
        if (parentFragment is FragmentBackPress) {
            parentFragment.onBackPressed()
        } else {
            // When the parent does not implement FragmentBackPress, this falls back to the
            // inherited pop.
            popBackPressed()
        }
    }

    override fun toCompanyCardList() {
        val childFragmentManager = androidComponent.fragment?.childFragmentManager
        val currentCardListFragment = childFragmentManager?.findFragmentById(companyCardListPanelContainerId)

        // Adding only into an empty container keeps repeated calls from stacking duplicate lists,
        // and if the dependency returns null, nothing is added.
        if (currentCardListFragment == null) {
            dependency.getCompaniesMapCardFragment(
                params.companyCardAction,
                params.reservationStage,
                params.withDeliveryRoute
            )?.let {
                addFragment(
                    childFragmentManager!!,
                    it,
                    companyCardListPanelContainerId
                )
            }
        }
    }

    override fun toLocationAppSettings() {
        // When no activity is attached, neither settings method does anything.
        val activity = androidComponent.activity
        activity?.run {
            // The package: URI built from this app's packageName opens the system details page for
            // this app.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${packageName}")
            )
            startActivity(intent)
        }
    }

    override fun toLocationSettings() {
        val activity = androidComponent.activity
        activity?.run {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
    }
}
