/*
 * Opens the certificate details overlay screens on a phone and launches an external view of a
 * wallet link. Most screens are wrapped by createContainerMovableFragment in a movable panel. They
 * are then added with a back stack entry into R.id.overlay_container of the parent's fragment
 * manager. The loyalty payment, freeze and block panels get fixed tags. hasLoyaltyPayment uses its
 * tag to avoid adding a duplicate, and the hide methods use theirs to find and close the panel
 * they opened. The company details screen instead comes ready-made from the dependency and slides
 * in from the right.
 */
package ru.gardetra.sbis.showcase.certificate_details.presentation.router

import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsDependency
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsRouter
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateBlockFragment
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateFreezeFragment
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateSumExpandFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent

/**
 * Реализация роутинга экрана деталей сертификатов для телефона.
 *
 * @property dependency зависимость модуля.
 */
class CertificateDetailsPhoneRouter(
    private val dependency: CertificateDetailsDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent),
    CertificateDetailsRouter {

    /**
     * Builds a movable panel around the given content whose expanded height fits its content; desc
     * becomes the content description of the root container.
     */
    private fun createContainerMovableFragment(
        creator: ContentCreatorParcelable,
        desc: String,
        defaultHeaderPaddingEnabled: Boolean = true,
        @ColorInt background: Int? = null
    ): Fragment {
        return ContainerMovableFragment.Builder()
            .setContentCreator(creator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setDefaultHeaderPaddingEnabled(defaultHeaderPaddingEnabled)
            .rootContainerContentDesc(desc)
            .apply {
                // A null background leaves the builder's own background untouched, so only the
                // loyalty payment panel overrides it.
                background?.let { setContainerBackgroundColor(it) }
            }
            .build()
    }

    /**
     * A getter rather than a stored value, so the manager is looked up again from the parent on
     * every access.
     */
    private val fragmentManager get() = androidComponent.requireFragmentManagerFromParent()

    /**
     * True while a fragment with the loyalty payment tag is still registered in the parent's
     * manager.
     */
    private val hasLoyaltyPayment get() =
        fragmentManager.findFragmentByTag(LOYALTY_PAYMENT_TAG) != null

    /**
     * @see CertificateDetailsRouter.toLoyaltyPayment
     */
    override fun toLoyaltyPayment(params: LoyaltyPaymentParams) {
        // Ignores repeated calls, for example a double tap, while a payment panel is already
        // shown, so panels never stack.
        if (hasLoyaltyPayment) return
        // The payment content itself comes from the module dependency; this router only wraps and
        // places it.
        val creator = dependency.getLoyaltyPaymentContentCreator(params)
        val fragment = createContainerMovableFragment(
            creator,
            "certificate_details_loyalty_payment_panel",
            background = androidComponent.context
                .getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor)
        )
        // The tag added here is what hasLoyaltyPayment looks for on the next call.
        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = fragment,
            containerId = R.id.overlay_container,
            tag = LOYALTY_PAYMENT_TAG
        )
    }

    /**
     * @see CertificateDetailsRouter.openWallet
     */
    override fun openWallet(gPayCardLink: String) {
        // NEW_TASK is added so the link's handler starts in its own task; the link string is
        // parsed as the intent's data URI.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(gPayCardLink)
        }
        // With no attached activity nothing is started and the call is silently dropped; the
        // chooser gets a null title.
        androidComponent.activity?.let { activity ->
            activity.startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * @see CertificateDetailsRouter.toSumExpend
     */
    override fun toSumExpend() {
        // Added without a tag, so no method of this router looks this panel up later.
        val fragment = createContainerMovableFragment(
            CertificateSumExpandFragment.Creator(),
            "certificate_details_sum_expand_panel"
        )

        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = fragment,
            containerId = R.id.overlay_container
        )
    }

    /**
     * @see CertificateDetailsRouter.toCompanyDetails
     */
    override fun toCompanyDetails(uuid: UUID) {
        // When the dependency returns null, for example if no screen is available for this uuid,
        // navigation is skipped entirely.
        val fragment = dependency.getCompanyDetailsFragment(CompanyDetailsParamBy.CompanyUuid(uuid))
            ?: return
        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = fragment,
            containerId = R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    /**
     * @see CertificateDetailsRouter.showFreezeScreen
     */
    override fun showFreezeScreen(params: CertificateFreezeFragment.Creator.Params) {
        // The third argument false turns off the panel's default header padding, as for the block
        // panel.
        val fragment = createContainerMovableFragment(
            CertificateFreezeFragment.Creator(params),
            "certificate_details_freeze_panel",
            false
        )
        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = fragment,
            containerId = R.id.overlay_container,
            tag = FREEZE_SCREEN_TAG
        )
    }

    /**
     * @see CertificateDetailsRouter.hideFreezeScreen
     */
    override fun hideFreezeScreen() {
        // Does nothing if no fragment carries the tag or it cannot be closed; closing goes through
        // the container rather than the back stack directly.
        val container = fragmentManager.findFragmentByTag(FREEZE_SCREEN_TAG) as? Container.Closeable ?: return
        container.closeContainer()
    }

    /**
     * @see CertificateDetailsRouter.showBlockScreen
     */
    override fun showBlockScreen(params: CertificateBlockFragment.Creator.Params) {
        val fragment = createContainerMovableFragment(
            CertificateBlockFragment.Creator(params),
            "certificate_details_block_panel",
            false
        )
        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = fragment,
            containerId = R.id.overlay_container,
            tag = BLOCK_SCREEN_TAG
        )
    }

    /**
     * @see CertificateDetailsRouter.hideBlockScreen
     */
    override fun hideBlockScreen() {
        // Same lookup and close as hideFreezeScreen, keyed by the block tag.
        val container = fragmentManager.findFragmentByTag(BLOCK_SCREEN_TAG) as? Container.Closeable ?: return
        container.closeContainer()
    }

    /**
     * Each tag links a show or guard method to the lookup that later finds the same fragment.
     */
    companion object {
        /** Тэг для фрагмента оплаты бонусов. */
        private const val LOYALTY_PAYMENT_TAG = "LOYALTY_PAYMENT_TAG"
        /** Тэг для фрагмента заморозки. */
        private const val FREEZE_SCREEN_TAG = "FREEZE_SCREEN_TAG"
        /** Тэг для фрагмента блокировки. */
        private const val BLOCK_SCREEN_TAG = "BLOCK_SCREEN_TAG"
    }
}
