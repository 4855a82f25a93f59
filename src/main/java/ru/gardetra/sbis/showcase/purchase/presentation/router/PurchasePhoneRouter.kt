/*
 * Routes navigation for the phone version of the Purchase feature. Most screens are pushed into
 * the overlay container with a back stack using AbstractRouter's addFragmentWithBackStack helpers.
 * The fragments mostly come from PurchaseDependency, and a null result turns the navigation into a
 * silent no-op. The order flow and course details screens first check the activity's fragment
 * manager for their tag, so that repeated calls don't stack duplicates. The period picker reports
 * its result through a fragment result listener, which is registered before the picker is shown.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.router

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import java.util.Calendar
import java.util.Date
import java.util.UUID

import ru.obnera.design.view.course_landing_view.CourseDetailsFragment
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseDependency
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Mобильная реализация роутера, отвечающая за роутинг в и из мобильной версии фичи Покупки.
 *
 */
internal class PurchasePhoneRouter(
    private val dependency: PurchaseDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), PurchaseRouter {
    /**
     * The getter runs on every access, so it always reads the manager from androidComponent's
     * current state.
     */
    private val supportFragmentManager get() = androidComponent.supportFragmentManager

    override fun showCompactPeriodPicker(
        startValue: Calendar?,
        endValue: Calendar?,
        displayedRanges: List<SbisPeriodPickerRange>?,
        onPeriodSelected: (Date?, Date?) -> Unit
    ) {
        // Without a hosting fragment there is no child fragment manager or view lifecycle, so the
        // picker is not shown at all.
        val actualContext = androidComponent.fragment ?: return

        // This same child manager is passed to the picker below. Fragment results reach only
        // listeners registered on the manager where the result is set.
        val fragmentManager = actualContext.childFragmentManager
        // The listener is registered before the picker is shown and is bound to the view
        // lifecycle. It is removed once the fragment's view is destroyed.
        fragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            actualContext.viewLifecycleOwner
        ) { _, result ->
            val range =
                result.getParcelableUniversally(
                    "sbisPeriodPickerResultKey",
                    SbisPeriodPickerRange::class.java
                )
            // If the result holds no range, the callback is never invoked.
            if (range != null) {
                // The start date may be passed on as null. The end always comes from endWithTime.
                onPeriodSelected(range.startDate?.time, range.endWithTime.time)
            }
        }

        // Null start or end Calendars and a null preset list are passed through unchanged.
        dependency.showPeriodPicker(
            context = actualContext.requireContext(),
            fragmentManager = fragmentManager,
            startDate = startValue,
            finishDate = endValue,
            presetPeriods = displayedRanges
        )
    }

    /**
     * @see PurchaseRouter.toCodeReader
     */
    override fun toCodeReader() {
        // If the dependency returns no fragment, nothing is opened.
        val fragment = dependency.getCodeReaderFragment() ?: return
        // This screen is tagged "CodeReaderFragment" and slides in from the bottom, unlike the
        // side-sliding screens below.
        addFragmentWithBackStack(
            fragment,
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.bottomInBottomOutAnimations,
            "CodeReaderFragment"
        )
    }

    /**
     * @see PurchaseRouter.toPurchaseStats
     */
    override fun toPurchaseStats() {
        // Same null check as the code reader, but this fragment is added without a tag and with
        // right-side animations.
        val fragment = dependency.getPurchaseStatsFragment() ?: return
        addFragmentWithBackStack(
            fragment,
            containerId = R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toPurchaseDetails(item: Purchase) {
        // The combinedId decides how the details screen is addressed. An empty combinedId yields
        // SaleUuidSimple, built from the order's UUID and the company UUID. Any non-empty
        // combinedId yields CombineId, and the order UUID is then ignored.
        val paramBy: PurchaseDetailsParamBy =
            if (item.combinedId.isNotEmpty()) {
                PurchaseDetailsParamBy.CombineId(combineId = item.combinedId)
            } else PurchaseDetailsParamBy.SaleUuidSimple(
                saleUuid = item.order.orderUuid,
                companyUuid = item.companyUuid
            )
        // The animations here set only exit and popExit, both to the right-out animation.
        addFragmentWithBackStack(
            dependency.getPurchaseDetailsFragment(paramBy),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations(
                exit = ru.gardetra.sbis.design.R.anim.right_out,
                popExit = ru.gardetra.sbis.design.R.anim.right_out
            )
        )
    }

    override fun toCameraSettings() {
        // Opens the system application-details settings page for this app's own package. If there
        // is no activity, nothing happens.
        androidComponent.activity?.apply {
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )
            )
        }
    }

    override fun toOrderFlow(params: OrderFlowParams) {
        supportFragmentManager.apply {
            // If a fragment tagged "OrderFlowFragment" already exists in the activity's manager,
            // the call returns without adding a second one.
            if (findFragmentByTag("OrderFlowFragment") != null) return
            // The overload with an explicit manager puts the fragment into the activity's manager.
            // That is the same manager the tag check above searches.
            addFragmentWithBackStack(
                supportFragmentManager,
                dependency.getOrderFlowHostFragment(params),
                R.id.overlay_container,
                FragmentTransactionCustomAnimations.rightInRightOutAnimations,
                "OrderFlowFragment"
            )
        }
    }

    override fun toCertificateDetailsFragment(certificateUuid: UUID) {
        // The second identifier passed to the creator is always the nil UUID.
        val creator = dependency
            .getCertificateDetailsCreator(certificateUuid, UUIDUtils.NIL_UUID)

        // Wraps the details in a movable panel that expands to fit its content. Default header
        // padding is turned off, and the root container gets a content description.
        val fragment = ContainerMovableFragment.Builder()
            .setContentCreator(creator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setDefaultHeaderPaddingEnabled(false)
            .rootContainerContentDesc("purchase_list_certificate_details_panel")
            .build()

        addFragmentWithBackStack(
            fragment,
            R.id.overlay_container
        )
    }

    override fun toCourseDetails(params: CourseDetailsParams) {
        supportFragmentManager.apply {
            // This is the same duplicate guard as in toOrderFlow, keyed by
            // PURCHASE_COURSE_DETAILS_TAG in the activity's manager.
            if (findFragmentByTag(PURCHASE_COURSE_DETAILS_TAG) != null) {
                return
            }

            // This fragment is built directly from the params, not obtained from the dependency.
            addFragmentWithBackStack(
                supportFragmentManager,
                fragment = CourseDetailsFragment.newInstance(params),
                R.id.overlay_container,
                tag = PURCHASE_COURSE_DETAILS_TAG
            )
        }
    }

    companion object {
        /**
         * The tag is shared by the duplicate check and the add call in toCourseDetails, so the two
         * must stay equal.
         */
        private const val PURCHASE_COURSE_DETAILS_TAG = "PURCHASE_COURSE_DETAILS_TAG"
    }
}
