/*
 * Routes the phone layout of a company details host screen and reports its state: it signals each
 * back-stack change through onScreenChanged, publishes a parcelled result through the activity's
 * fragment manager, and opens child screens. The about screen goes into the content container of
 * the child fragment manager. The delivery address editor and the company chain chooser are pushed
 * onto the activity's back stack in the shared overlay container. Each of those two is guarded by
 * its tag, so repeated calls while one is open add nothing.
 */
package ru.gardetra.brands.company_details.presentation.router

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import io.reactivex.subjects.PublishSubject

import ru.obnera.company_details_host.presentation.router.BaseCompanyDetailsHostPhoneRouter
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutParams
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorCaller
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorParams
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostDependency
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostResult
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R

class CompanyDetailsHostPhoneRouter(
    private val dependency: CompanyDetailsHostDependency,
    androidComponent: AndroidComponent
) : BaseCompanyDetailsHostPhoneRouter<CompanyDetailsHostDependency>(dependency, androidComponent), CompanyDetailsHostRouter {

    /**
     * Subscribers get the same subject that the init block feeds, so they receive one Unit per
     * back-stack change after subscribing.
     */
    override val onScreenChanged: PublishSubject<Unit>
        get() = onScreenChangedSubject

    private val onScreenChangedSubject = PublishSubject.create<Unit>()

    init {
        // Fires on every back-stack change of the activity's fragment manager, including the
        // overlay editors added below. Being a PublishSubject, subscribers only see changes made
        // after they subscribe. The listener is removed when the host fragment is destroyed.
        val fragmentManager = androidComponent.supportFragmentManager
        val listener = FragmentManager.OnBackStackChangedListener {
            onScreenChangedSubject.onNext(Unit)
        }
        fragmentManager.addOnBackStackChangedListener(listener)
        // If there is no host fragment, no observer is registered and the listener stays attached
        // to the activity's fragment manager.
        androidComponent.fragment?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) fragmentManager.removeOnBackStackChangedListener(listener)
        })
    }

    /**
     * The same string serves as the request key and the bundle key, so a listener on the
     * activity's fragment manager must use it for both to read the result.
     */
    override fun setFragmentResult(result: CompanyDetailsHostResult) {
        androidComponent.supportFragmentManager.setFragmentResult(
            "COMPANY_DETAILS_HOST_RESULT_KEY",
            Bundle().apply { putParcelable("COMPANY_DETAILS_HOST_RESULT_KEY", result) })
    }

    override fun showAboutFragment(params: CompanyDetailsAboutParams) {
        // When no child fragment manager is available, the call does nothing.
        childFragmentManager?.let {
            addFragment(
                fragmentManager = it,
                fragment = dependency.getCompanyDetailsAboutFragment(params),
                containerId = contentContainerId,
                tag = ABOUT_FRAGMENT_TAG
            )
        }
    }

    override fun toAddressEditor(
        company: Company,
        deliveryAddress: DeliveryAddress?,
        pickUpPoints: List<Company>?,
        shouldShowCityChooser: Boolean,
    ) {
        val fragmentManager = androidComponent.supportFragmentManager
        // An editor already on screen under this tag makes the call return early, so a repeated
        // tap cannot stack a second editor.
        if (fragmentManager.findFragmentByTag("DELIVERY_MAP_FRAGMENT_TAG") != null) return
        val params = DeliveryAddressEditorParams(
            company = company,
            address = deliveryAddress,
            deliveryAddressEditorCaller = DeliveryAddressEditorCaller.ADDRESS_BUTTON,
            pickUpPoints = pickUpPoints,
            shouldShowCityChooser = shouldShowCityChooser
        )
        val fragment = dependency.getDeliveryAddressEditorFragmentWithParams(params)
        // Because this adds to the back stack, the init listener fires and onScreenChanged emits.
        fragmentManager.addFragmentWithBackStack(
            fragment = fragment,
            containerId = R.id.overlay_container,
            tag = "DELIVERY_MAP_FRAGMENT_TAG"
        )
    }

    override fun toCompanyChainChooser(params: CompanyChainChooserParams) {
        val fragmentManager = androidComponent.supportFragmentManager
        if (fragmentManager.findFragmentByTag(COMPANY_CHAIN_CHOOSER_FRAGMENT_TAG) != null) return
        // The dependency may supply no chooser, in which case nothing is shown and no back-stack
        // change occurs.
        val companyChooserFragment = dependency.getCompanyChainChooserMovableFragment(params) ?: return
        fragmentManager.addFragmentWithBackStack(
            fragment = companyChooserFragment,
            containerId = R.id.overlay_container,
            tag = COMPANY_CHAIN_CHOOSER_FRAGMENT_TAG
        )
    }

    companion object {
        /**
         * This tag is public, while the chooser tag stays private to this class.
         */
        const val ABOUT_FRAGMENT_TAG = "ABOUT_FRAGMENT_TAG"
        private const val COMPANY_CHAIN_CHOOSER_FRAGMENT_TAG = "COMPANY_CHAIN_CHOOSER_FRAGMENT_TAG"
    }
}
