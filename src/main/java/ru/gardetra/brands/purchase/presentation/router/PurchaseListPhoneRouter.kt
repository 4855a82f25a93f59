/*
 * Opens screens from the purchase list on a phone by adding fragments to the activity's
 * overlay_container, each with a back stack entry. The order flow, purchase details and
 * certificate details fragments come from the injected dependency, while course details is built
 * here from its params. The order flow and course details first look up their own tag, so a
 * repeated call while that screen is already in the fragment manager does nothing. Purchase
 * details and certificate details have no such check, so each call adds one more fragment.
 */
package ru.gardetra.brands.purchase.presentation.router

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.obnera.design.view.course_landing_view.CourseDetailsFragment
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.brands.purchase.contract.PurchaseListDependency
import ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Роутер для экранов списка покупок. Данная версия - телефонная.
 */
internal class PurchaseListPhoneRouter(
    private val dependency: PurchaseListDependency,
    androidComponent: AndroidComponent,
) : AbstractRouter(androidComponent), PurchaseListRouter {

    /**
     * A getter, not a cached value, so each navigation uses the activity current at call time. The
     * cast throws ClassCastException if that activity is not a FragmentActivity.
     */
    private val supportFragmentManager: FragmentManager
        get() = (androidComponent.activity as FragmentActivity).supportFragmentManager

    override fun toOrderFlow(params: OrderFlowParams) {
        // The same tag is passed to addFragmentWithBackStack below, so a second call, such as a
        // double tap, returns here while the order flow is still present.
        if (supportFragmentManager.findFragmentByTag("OrderFlowFragment") != null) return
        addFragmentWithBackStack(
            supportFragmentManager,
            dependency.getOrderFlowHostFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            "OrderFlowFragment"
        )
    }

    override fun toPurchaseDetails(paramBy: PurchaseDetailsParamBy) {
        // Only the exit and pop-exit animations are given here, both right_out.
        addFragmentWithBackStack(
            dependency.getPurchaseDetailsFragment(paramBy),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations(
                exit = ru.gardetra.sbis.design.R.anim.right_out,
                popExit = ru.gardetra.sbis.design.R.anim.right_out
            )
        )
    }

    override fun toCourseDetails(params: CourseDetailsParams) {
        // Despite its name, this variable holds a fragment, not a tag; a non-null value means
        // course details is already shown.
        val purchaseCourseDetailsTag = supportFragmentManager
            .findFragmentByTag(PURCHASE_COURSE_DETAILS_TAG)
        if (purchaseCourseDetailsTag != null) return

        addFragmentWithBackStack(
            supportFragmentManager,
            CourseDetailsFragment.newInstance(params),
            R.id.overlay_container,
            tag = PURCHASE_COURSE_DETAILS_TAG
        )
    }

    override fun toCertificateDetailsFragment(certificateUuid: UUID) {
        // No payment template applies here, so UUIDUtils.NIL_UUID is passed.
        val fragment = dependency.getCertificateDetailsCreator(
            certificateUuid = certificateUuid,
            paymentTemplateUuid = UUIDUtils.NIL_UUID
        )
        // Wraps the certificate content in a movable panel whose expanded height fits its content,
        // with the default header padding turned off.
        addFragmentWithBackStack(
            fragment = ContainerMovableFragment.Builder()
                .setContentCreator(fragment)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setDefaultHeaderPaddingEnabled(false)
                .rootContainerContentDesc("purchase_list_certificate_details_panel")
                .build(),
            containerId = R.id.overlay_container
        )
    }

    private companion object {
        /**
         * Used both for the lookup and as the add tag in toCourseDetails, which keeps that screen
         * from being added twice.
         */
        const val PURCHASE_COURSE_DETAILS_TAG: String = "PURCHASE_COURSE_DETAILS_TAG"
    }
}
