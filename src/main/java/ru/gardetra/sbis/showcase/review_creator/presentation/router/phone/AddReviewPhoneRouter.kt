/*
 * Opens the review creator's secondary screens on phones by adding fragments with back-stack
 * entries to the parent's overlay container. These screens are the fast-authorization panel, a
 * movable panel holding the payment-option chooser, and the payment web fragment. Each screen is
 * created with a result key from AddReviewFragment, so its outcome reaches that fragment through
 * the fragment-result mechanism. The router also posts results itself through setFragmentResult.
 */
package ru.gardetra.sbis.showcase.review_creator.presentation.router.phone

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import java.util.ArrayList
import java.util.UUID

import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResultData
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getContext
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent

/**
 * Модуль передвижения по фрагментам на телефонах
 */
internal class AddReviewPhoneRouter(
    private val dependency: AddReviewDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), AddReviewRouter {

    /**
     * A getter rather than a stored field, so the fragment manager is looked up from the parent
     * again on every use.
     */
    private val fragmentManager: FragmentManager get() = androidComponent.requireFragmentManagerFromParent()

    /**
     * The nullable clientId is passed on unchanged, and the panel reports back under
     * FAST_AUTH_RESULT_KEY.
     */
    override fun requestAuthorizationPanel(clientId: Int?) {
        addFragmentWithBackStack(
            fragmentManager,
            FastEntryFeature.createFragment(AddReviewFragment.FAST_AUTH_RESULT_KEY, clientId),
            R.id.overlay_container
        )
    }

    /**
     * The parcelable goes into the bundle under the same key as the result. For example, key "k"
     * produces a result "k" whose bundle holds the data under "k", so a listener must read it with
     * the key it listened on.
     */
    override fun setFragmentResult(resultKey: String, result: AddReviewResultData) =
        fragmentManager.setFragmentResult(resultKey, Bundle().apply { putParcelable(resultKey, result) })

    override fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>) {
        // The chooser reports the picked option under PAYMENT_CHOOSER_RESULT_KEY.
        val fragmentProvider = PaymentChooserFragment.Creator(typeList, AddReviewFragment.PAYMENT_CHOOSER_RESULT_KEY)
        // When expanded, the panel fits its content height, takes its background from the theme's
        // backgroundColor attribute and labels its root container with a content description.
        val movableFragment = ContainerMovableFragment.Builder()
            .setContentCreator(fragmentProvider)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setContainerBackgroundColor(androidComponent.getContext().getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
            .rootContainerContentDesc("add_review_payment_chooser_panel").build()
        addFragmentWithBackStack(
            fragmentManager,
            movableFragment,
            R.id.overlay_container
        )
    }

    override fun toPaymentWeb(paymentLink: String, paymentUuid: UUID?) {
        // If a fragment with this tag already exists, nothing happens, so repeated calls never
        // stack two payment screens. The tag must match the one passed to the add call below.
        if (fragmentManager.findFragmentByTag("PAYMENT_FRAGMENT_TAG") != null) return
        val paymentFragment = dependency.paymentFragmentProvider
            .getPaymentFragment(paymentLink, AddReviewFragment.PAYMENT_RESULT_KEY, paymentUuid)
        // Slides in and out from the right, and is tagged so the guard above can find it.
        addFragmentWithBackStack(
            fragmentManager,
            paymentFragment,
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            "PAYMENT_FRAGMENT_TAG"
        )
    }

}
