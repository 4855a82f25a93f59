/*
 * Drives navigation for the delivery address editor on top of AbstractRouter, using the shared
 * androidComponent to reach the current fragment, activity and parent fragment manager. Back
 * requests go either to the parent fragment or to the router's own pop. The sale point and city
 * chooser panels are added into R.id.overlay_container with a back stack entry. Changing company
 * relaunches the main activity with an extra, and the two settings methods open system screens for
 * app details and location.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.router

import ru.obnera.models.model.Company
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import java.util.UUID
import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.citychooser.CityChooserParams
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.model.CityChooserModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent

class DeliveryAddressEditorPhoneRouter(
    androidComponent: AndroidComponent,
    private val cityChooserFragmentProvider: CityChooserFragmentProvider,
    private val salePointSelectionFragmentProvider: SalePointSelectionFragmentProvider,
    private val mainActivityProvider: MainActivityProvider,
) : AbstractRouter(androidComponent), DeliveryAddressEditorRouter {

    companion object {
        /**
         * This tag both marks the added city chooser fragment and is looked up before adding, so
         * at most one such panel is added to the parent manager.
         */
        private const val CITY_CHOOSER_CONTENT_CREATOR = "CITY_CHOOSER_CONTENT_CREATOR"
    }

    override fun back() {
        // Needs a fragment in androidComponent, since the !! throws otherwise. If the parent is
        // null or does not implement FragmentBackPress, the check fails and the router pops the
        // back stack itself.
        androidComponent.fragment!!.parentFragment.let {
            if (it is FragmentBackPress) {
                it.onBackPressed()
            } else {
                popBackPressed()
            }
        }
    }

    override fun chooseChainCompany(uuidSpp: UUID) {
        mainActivityProvider.mainActivityIntent.apply {
            putExtra("CHOOSE_CHAIN_COMPANY_KEY", uuidSpp.toString())
            // With SINGLE_TOP, a main activity already at the top of its task gets this intent as
            // a new intent instead of a second instance being created.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // When no fragment is attached, no activity is started.
            androidComponent.fragment?.startActivity(this)
        }
    }

    override fun updateCompany(company: Company) {
        // Switching company is done by sending the company's uuidSpp through the same main
        // activity relaunch.
        chooseChainCompany(company.uuidSpp)
    }

    override fun showSalePointsPanel(params: SalePointSelectionParams) {
        // The panel slides in and out from the right and is tagged, so it can be found in the
        // overlay container and popped with back.
        addFragmentWithBackStack(
            salePointSelectionFragmentProvider.getSalePointSelectionFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            "SALE_POINT_PANEL_TAG"
        )
    }

    override fun toCityChooser(parentCompanyId: Int, cityId: String, cityName: String, sppUuid: UUID) {
        androidComponent.requireFragmentManagerFromParent().apply {
            // Because apply is inline, this return leaves toCityChooser entirely, so a second call
            // while the panel exists does nothing.
            if (findFragmentByTag(CITY_CHOOSER_CONTENT_CREATOR) != null) return

            CityChooserModel(cityId, cityName, null, 0)
                .let { model -> CityChooserParams(null, false, model, true, parentCompanyId, sppUuid) }
                .let { params -> cityChooserFragmentProvider.getCityChooserEditorCreator(params) }
                .let {
                    // The chooser content is wrapped in a movable panel whose expanded height is
                    // Percent(1f), the full available height.
                    ContainerMovableFragment.Builder()
                        .setContentCreator(it)
                        .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
                        .rootContainerContentDesc("delivery_city_chooser_panel")
                        .build()
                }
                .let {
                    // Here this is the parent fragment manager, so the panel is added to the
                    // parent and carries the tag that the check above searches for.
                    addFragmentWithBackStack(
                        this,
                        it,
                        R.id.overlay_container,
                        tag = CITY_CHOOSER_CONTENT_CREATOR
                    )
                }
        }
    }

    /**
     * Builds a "package:" URI from this app's package name so the app details page opens, for
     * example "package:" + packageName. Nothing happens without an activity.
     */
    override fun toLocationAppSettings() {
        androidComponent.activity?.run {
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + packageName)
            )
            .let { intent -> startActivity(intent) }
        }
    }

    /**
     * Opens the system location settings screen, only when an activity is present.
     */
    override fun toLocationSettings() {
        androidComponent.activity?.run {
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .let { startActivity(it) }
        }
    }
}
