/*
 * Routes navigation inside the loyalty-payment flow. It opens the authorization fragment and
 * several bottom panels (gift actions, payment type chooser, web payment, referral info, user
 * agreement) over R.id.overlay_container, and it publishes fragment results to the parent's
 * fragment manager. Each panel method builds a content creator and hands it to
 * showContainerMovableFragment with its own description, background and height. Most creators come
 * from the injected dependency, while the chooser uses PaymentChooserFragment.Creator directly.
 * Close and success results go out under the two keys passed to the constructor, and the opened
 * screens report back under fixed string keys that listeners must match.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.router

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.design.utils.extentions.getBooleanFromAttr
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent

/**
 * Роутинг внутри модуля.
 */
internal class LoyaltyPaymentPhoneRouter(
    private val dependency: LoyaltyPaymentDependency,
    private val paymentSuccessResultKey: String,
    private val closeContentResultKey: String,
    androidComponent: AndroidComponent
) : LoyaltyPaymentRouter, AbstractRouter(androidComponent) {

    /**
     * This is a getter, not a stored value, so every call uses whatever fragment manager the
     * component's parent has at that moment.
     */
    private val fragmentManager: FragmentManager
        get() = androidComponent.requireFragmentManagerFromParent()

    /**
     * Показать шторку-фрагмент в [ContainerMovableFragment].
     */
    private fun showContainerMovableFragment(
        contentCreator: ContentCreatorParcelable,
        desc: String,
        containerBgColor: Int = Color.WHITE,
        peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent(),
        instant: Boolean = true,
        defaultHeaderPaddingEnabled: Boolean = true,
        tag: String? = null
    ) {
        // Unless the caller overrides them, the panel is built with a white background,
        // fit-to-content height, instant mode, header padding enabled and no tag.
        val contentFragment: Fragment = ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(peekHeight)
            .instant(instant)
            .setContainerBackgroundColor(containerBgColor)
            .setDefaultHeaderPaddingEnabled(defaultHeaderPaddingEnabled)
            .rootContainerContentDesc(desc)
            .build()
        // The tag is passed through so that toPaymentWeb can later find its own panel with
        // findFragmentByTag.
        addFragmentWithBackStack(fragmentManager, contentFragment, R.id.overlay_container, tag = tag)
    }

    /**
     * A null clientId is passed through unchanged, and the auth fragment reports under
     * "LOYALTY_PAYMENT_AUTH_RESULT_KEY", which is the key its listener must use.
     */
    override fun requestAuthorizationPanel(clientId: Int?) {
        addFragmentWithBackStack(
            fragmentManager,
            FastEntryFeature.createFragment("LOYALTY_PAYMENT_AUTH_RESULT_KEY", clientId),
            R.id.overlay_container
        )
    }

    /**
     * The result is posted under closeContentResultKey and carries the loyalty availability flag
     * and the applied discounts.
     */
    override fun setCloseContentResult(appliedDiscounts: List<OrderDiscount>, canApplyLoyalty: Boolean) {
        val result = Bundle().apply {
            putBoolean("LOYALTY_AVAILABLE_KEY", canApplyLoyalty)
            // putParcelableArrayList accepts only an ArrayList, which is why the List is converted
            // first.
            putParcelableArrayList(
                "restoreAppliedDiscountsNeeded_KEY",
                ArrayListExt.asArrayList(appliedDiscounts)
            )
        }
        fragmentManager.setFragmentResult(closeContentResultKey, result)
    }

    override fun setPaymentSuccessResultAndExit() {
        // Only a fragment that is a Content can have its container force-closed, so any other
        // fragment, or none at all, gives null here.
        val content = androidComponent.fragment?.takeIf { it is Content }

        // If there is no Content or the container is not ForceCloseable, closing is skipped, but
        // the success result below is still posted.
        content?.let { ContentFragmentUtils.containerAs(it, ForceCloseable::class.java) }?.forceClose()
        // The bundle is empty because the key alone signals that payment succeeded.
        fragmentManager.setFragmentResult(paymentSuccessResultKey, Bundle())
    }

    override fun toGiftActions(data: GiftAction, params: InitCartParams) {
        // The chosen gift comes back under "GIFT_CHOSEN_RESULT_KEY".
        val contentCreator = dependency.getGiftsContentCreator(data, "GIFT_CHOSEN_RESULT_KEY", params)

        // Its background is taken from the theme's backgroundColor attribute instead of the
        // default white.
        showContainerMovableFragment(
            contentCreator = contentCreator,
            desc = "loyalty_payment_gift_actions_panel",
            containerBgColor = androidComponent.context.getColorFromAttr(
                com.google.android.material.R.attr.backgroundColor
            )
        )
    }

    override fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>, isPrepayment: Boolean) {
        // The chooser reports under "LOYALTY_PAYMENT_CHOOSER_RESULT_KEY". isPrepayment and an
        // extra header string are passed straight to the chooser.
        val contentCreator = PaymentChooserFragment.Creator(
            typeList,
            "LOYALTY_PAYMENT_CHOOSER_RESULT_KEY",
            isPrepayment,
            ru.evlaria.user_payment.utils.R.string.user_payment_utils_payment_type_chooser_extra_header
        )

        showContainerMovableFragment(
            contentCreator = contentCreator,
            desc = "loyalty_payment_payment_chooser_panel",
            containerBgColor = androidComponent.context.getColorFromAttr(
                com.google.android.material.R.attr.backgroundColor
            )
        )
    }

    override fun toPaymentWeb(paymentLink: String) {
        // For example, a second tap while the web payment panel is open finds the tagged fragment
        // and returns without adding another.
        if (fragmentManager.findFragmentByTag("PAYMENT_FRAGMENT_TAG") != null) {
            // предотвращение повторных вызовов
            return
        }
        // The payment screen reports under "LOYALTY_PAYMENT_RESULT_KEY" and is asked to show no
        // toolbar.
        val contentCreator = dependency.getPaymentContentCreator(
            paymentLink,
            "LOYALTY_PAYMENT_RESULT_KEY",
            hasToolbar = false
        )

        // The panel opens at full height without header padding, and it uses the same tag the
        // guard above searches for.
        showContainerMovableFragment(
            contentCreator = contentCreator,
            desc = "loyalty_payment_payment_web_panel",
            peekHeight = MovablePanelPeekHeight.Percent(1.0f),
            defaultHeaderPaddingEnabled = false,
            tag = "PAYMENT_FRAGMENT_TAG"
        )
    }

    override fun toReferralInfo(params: ReferralCardDetailsParams) {
        // This theme attribute selects the panel background, black for a dark theme and white
        // otherwise.
        val isDarkMode = androidComponent.context
            .getBooleanFromAttr(ru.gardetra.sbis.design.R.attr.isBackgroundColorDark)
        val contentCreator = dependency.getReferralCardDetailsContentCreator(params)

        showContainerMovableFragment(
            contentCreator = contentCreator,
            desc = "loyalty_payment_referral_info_panel",
            containerBgColor = if (isDarkMode) Color.BLACK else Color.WHITE
        )
    }

    override fun toUserAgreement(url: String) {
        val contentCreator =
            dependency.getWebViewContentCreator(url)
        // The user agreement opens at full height on the default white background.
        showContainerMovableFragment(
            contentCreator = contentCreator,
            desc = "loyalty_payment_user_agreement_panel",
            peekHeight = MovablePanelPeekHeight.Percent(1.0f)
        )
    }
}
