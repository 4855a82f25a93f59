/*
 * Adapts the payment, web-view and loyalty-payment fragment providers registered with
 * PaymentSettingsPlugin into one object that serves as the payment settings dependency. Each
 * method forwards its arguments unchanged to the matching provider and returns that provider's
 * result. The three providers are fetched from the plugin when an instance is created, so the
 * plugin's dependency callbacks must have run before any instance is constructed.
 */
package ru.gardetra.sbis.showcase.payment_settings

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

internal class PaymentSettingsDependencyImpl : PaymentSettingsDependency, PaymentFragmentProvider, WebViewFragmentProvider, LoyaltyPaymentFragmentProvider {

    /**
     * These fields are resolved once, at construction, not on each call. If the plugin's require
     * callbacks have not yet run, the lateinit read throws UninitializedPropertyAccessException.
     */
    private val paymentFragmentProvider = PaymentSettingsPlugin.paymentFragmentProvider.get()
    private val webViewFragmentProvider = PaymentSettingsPlugin.webViewFragmentProvider.get()
    private val loyaltyPaymentFragmentProvider = PaymentSettingsPlugin.loyaltyPaymentFragmentProvider.get()

    override fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable {
        return loyaltyPaymentFragmentProvider.getLoyaltyPaymentContentCreator(params)
    }

    /**
     * The content-creator and fragment variants share one parameter list and differ only in return
     * type. A null paymentUuid is passed through as is.
     */
    override fun getPaymentContentCreator(
        paymentLink: String,
        requestKey: String,
        paymentUuid: UUID?,
        simpleTitle: String,
        hasToolbar: Boolean
    ): ContentCreatorParcelable {
        return paymentFragmentProvider.getPaymentContentCreator(paymentLink, requestKey, paymentUuid, simpleTitle, hasToolbar)
    }

    override fun getPaymentFragment(
        paymentLink: String,
        requestKey: String,
        paymentUuid: UUID?,
        simpleTitle: String,
        hasToolbar: Boolean
    ): Fragment {
        return paymentFragmentProvider.getPaymentFragment(paymentLink, requestKey, paymentUuid, simpleTitle, hasToolbar)
    }

    /**
     * The web-view pair passes the flag for opening inner URLs in the web app to the provider
     * without reading it here.
     */
    override fun getWebViewContentCreator(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): ContentCreatorParcelable {
        return webViewFragmentProvider.getWebViewContentCreator(url, toolbarTitle, simpleTitle, shouldOpenInnerUrlInWebApp)
    }

    override fun getWebViewFragment(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): Fragment {
        return webViewFragmentProvider.getWebViewFragment(url, toolbarTitle, simpleTitle, shouldOpenInnerUrlInWebApp)
    }
}
