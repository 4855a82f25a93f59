/*
 * Adapts the SabyClientsAuthDependency contract to the feature providers that
 * SabyClientsAuthPlugin receives from the host, with every method forwarding straight to one of
 * the plugin's provider fields. Calls resolve the provider through get() at call time, so nothing
 * is cached here and the class holds no state. Required providers are lateinit fields on the
 * plugin, so any method touching them must run only after the plugin's dependency callbacks have
 * assigned them. Optional providers are nullable: most methods here pass that absence on as a null
 * result, but the three verification factories instead demand that the provider exists.
 */
package ru.gardetra.sbis.login.obnera.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider

internal class SabyClientsAuthDependencyImpl : SabyClientsAuthDependency {

    /**
     * Uses the required web view provider, so it works only after WebViewFragmentProvider has been
     * supplied to the plugin; before that, reading the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    override fun getWebViewFragment(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): Fragment =
        SabyClientsAuthPlugin.webViewFragmentProvider.get().getWebViewFragment(
            url,
            toolbarTitle,
            simpleTitle,
            shouldOpenInnerUrlInWebApp
        )

    override fun getWebViewContentCreator(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): ContentCreatorParcelable = SabyClientsAuthPlugin.webViewFragmentProvider.get()
        .getWebViewContentCreator(
            url,
            toolbarTitle,
            simpleTitle,
            shouldOpenInnerUrlInWebApp
        )

    /**
     * Returns null when no AuthDevicesFragmentProvider was registered, so callers must handle a
     * missing device list screen.
     */
    override fun getAuthDevicesFragment(
        withNavigation: Boolean,
        withChangePassword: Boolean
    ): Fragment? {
        return SabyClientsAuthPlugin.authDevicesFragmentProvider?.get()?.getDeviceListFragment(
            withNavigation,
            withChangePassword,
            false
        )
    }

    /**
     * Unlike the other optional lookups, this ends in !!, so a null chain raises
     * NullPointerException instead of returning null. That happens when the plugin has no
     * VerificationFragmentProvider or the provider's factory returns null.
     */
    override fun createVerificationFragment(confirmationType: ConfirmationType): Fragment {
        return SabyClientsAuthPlugin.verificationFragmentProvider?.get()
            ?.createVerificationFragment(confirmationType)!!
    }

    /**
     * Same contract as createVerificationFragment: the verification provider is optional for the
     * plugin but mandatory for this call, because a null chain is turned into NullPointerException
     * by !!.
     */
    override fun createVerificationWithAlertFragment(
        confirmationType: ConfirmationType,
        forMessage: Boolean
    ): Fragment {
        return SabyClientsAuthPlugin.verificationFragmentProvider?.get()
            ?.createVerificationWithAlertFragment(
                confirmationType,
                forMessage
            )!!
    }

    /**
     * Also ends in !!, so with no verification provider registered this throws rather than
     * returning null.
     */
    override fun createVerificationContactFragment(contact: VerificationContact): Fragment {
        return SabyClientsAuthPlugin.verificationFragmentProvider?.get()
            ?.createVerificationContactFragment(contact)!!
    }

    /**
     * Relies on the required MainActivityProvider, so it is valid only after dependency
     * resolution.
     */
    override fun getMainActivityIntent(): Intent {
        return SabyClientsAuthPlugin.mainActivityProvider.get().mainActivityIntent
    }

    /**
     * The remaining getters pass through the optional providers unchanged, returning null when the
     * host registered none.
     */
    override fun getSocialFeature(): SocialFeature? {
        return SabyClientsAuthPlugin.socialFeatureProvider?.get()
    }

    override fun getLoggingService(): LogDeliveryService? {
        return SabyClientsAuthPlugin.loggingService?.get()
    }

    override fun getVerificationEventProvider(): VerificationEventProvider? {
        return SabyClientsAuthPlugin.verificationEventProvider?.get()
    }
}
