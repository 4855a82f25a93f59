/*
 * Routes the payment settings screen's navigation requests to concrete UI actions. Most
 * destinations become movable overlay panels: a content creator, taken from the dependency or from
 * a local fragment, is wrapped in a ContainerMovableFragment and added with back stack into the
 * overlay container, with its background resolved from a theme attribute. The remaining routes
 * post a fragment result, show a confirmation dialog, close the current content, or open the
 * system dialer. Every route reads the fragment manager and activity from the AndroidComponent at
 * call time.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.router

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.ColorInt
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter
import ru.obnera.models.model.OrderData
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable
import ru.gardetra.sbis.showcase.payment_settings.presentation.view.CertificateGiftPersonFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent
import timber.log.Timber

class PaymentSettingsPhoneRouter(
    private val dependency: PaymentSettingsDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), PaymentSettingsRouter {

    /**
     * A getter, not a stored value, so the parent's fragment manager is looked up again on every
     * access.
     */
    private val fragmentManager get() = androidComponent.requireFragmentManagerFromParent()

    /**
     * Отображает внутри одного окна
     * @param contentCreator объект, создающий контентный фрагмент
     * @param desc описание панели для ассистентов
     * @param containerBackgroundColor цвет окна
     * @param peekHeight высота развёрнутой панели (по умолчанию подгоняется под высоту контента)
     * @param instant true - показывать панель сразу
     * @param tag тэг показа фрагмента
     */
    private fun showContainerMovableFragment(
        contentCreator: ContentCreatorParcelable,
        desc: String,
        @ColorInt containerBackgroundColor: Int = Color.WHITE,
        peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent(),
        instant: Boolean = true,
        tag: String = ""
    ) {
        // Peek height defaults to FitToContent, so the panel's expanded height follows its content
        // unless a caller passes something else, as toUserAgreement does.
        val movableFragment = ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(peekHeight)
            .instant(instant)
            .setContainerBackgroundColor(containerBackgroundColor)
            .rootContainerContentDesc(desc)
            .build()

        // An empty tag falls back to the class simple name, "ContainerMovableFragment", so panels
        // opened without an explicit tag all share that tag; only an explicit tag lets a caller
        // find one specific panel later.
        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = movableFragment,
            containerId = R.id.overlay_container,
            tag = tag.ifEmpty { movableFragment::class.java.simpleName }
        )
    }


    /**
     * Sends an empty Bundle under this key on the activity's fragment manager, so only listeners
     * registered on that manager for that key are notified; no data is carried.
     */
    override fun requestPurchaseCarouselUpdate() {
        androidComponent.supportFragmentManager
            .setFragmentResult("PURCHASE_CAROUSEL_UPDATE", Bundle.EMPTY)
    }

    /**
     * The panel holding the order flow is force-closed; outside a panel the screen is popped.
     */
    override fun closeContent() {
        // With no current fragment the call does nothing: the screen is neither closed nor popped.
        val fragment = androidComponent.fragment ?: return
        // popBackPressed runs when no ForceCloseable container encloses the fragment.
        ContentFragmentUtils.containerAs(fragment, ForceCloseable::class.java)?.forceClose() ?: popBackPressed()
    }

    override fun showPrepaymentDialog(comment: String) {
        // The dialog is attached to the current fragment's child fragment manager; with no
        // fragment nothing is shown.
        androidComponent.fragment?.childFragmentManager?.let {
            ConfirmationDialog<Any>(
                BaseContentProvider(null, comment),
                { emptyList() },
                ConfirmationDialogStyle.PRIMARY,
                "PREPAYMENT_DIALOG_BUTTONS_TAG",
                ConfirmationButtonOrientation.HORIZONTAL,
                false,
                null,
                true,
                null
            ).show(it)
        }
    }

    override fun toCertificateGiftPerson(data: OrderData.Certificate) {
        // Uses the default FitToContent height and the class-name tag; the background comes from
        // the material backgroundColor attribute.
        showContainerMovableFragment(
            CertificateGiftPersonFragment.getContentCreator(data),
            "payment_settings_certificate_gift_person_panel",
            androidComponent.context.getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
        )
    }

    override fun toLoyaltyPayment(params: LoyaltyPaymentParams) {
        // Prevents stacking a second loyalty panel, for example on a double tap: while a fragment
        // tagged LOYALTY_PAYMENT_TAG is in the manager, repeat calls return early.
        if (fragmentManager.findFragmentByTag("LOYALTY_PAYMENT_TAG") != null) return
        showContainerMovableFragment(
            dependency.getLoyaltyPaymentContentCreator(params),
            "payment_settings_loyalty_payment_panel",
            androidComponent.context.getColorFromAttr(
                ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor
            ),
            tag = "LOYALTY_PAYMENT_TAG"
        )
    }

    override fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>) {
        // The key string handed to the chooser must match the key the listening side registers for
        // its result.
        showContainerMovableFragment(
            PaymentChooserFragment.Creator(typeList, "PAYMENT_CHOOSER_RESULT_KEY"),
            "payment_settings_payment_chooser_panel",
            androidComponent.context.getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
        )
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun toPhoneDialer(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))

        // With no activity nothing is shown to the user; only an error is logged.
        androidComponent.activity?.let { activity ->
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Toast.makeText(
                    activity.applicationContext,
                    R.string.common_profile_device_has_no_call_ability,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } ?: Timber.e("androidComponent.getActivity() = null")
    }

    override fun toUserAgreement(url: String) {
        // Percent(1f) opens the agreement at full height, and the container background is left at
        // the default white.
        showContainerMovableFragment(
            dependency.getWebViewContentCreator(url, shouldOpenInnerUrlInWebApp = true),
            "payment_settings_user_agreement_panel",
            peekHeight = MovablePanelPeekHeight.Percent(1f)
        )
    }
}
