/*
 * Keeps a privacy-policy link that is loaded in the background and opens it in a web panel when
 * the button is pressed. Both the initialization entry point and the forced update start the same
 * fetch in the owner's lifecycle scope, and the result is written to a shared reference. The press
 * handler reads that reference, so a press before any successful fetch shows a no-network toast
 * instead. Disposing cancels the fetch in flight.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.agreement

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.RequestMode
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

internal class AgreementMultiCommand(
    private val agreementsProvider: AgreementsProvider?,
    private val webViewerFeature: WebViewFeature,
) : ForceUpdatableButton, Initialize<ButtonView>, (Resources, Delegate, ButtonView) -> Unit {

    /**
     * Written from the fetch coroutine and read from the press callback; stays null until a fetch
     * yields a link, and a later failed fetch leaves the earlier link in place.
     */
    private val policyLink: AtomicReference<String> = AtomicReference(null)
    private var job: Job? = null

    private fun requestLink(lifecycleOwner: LifecycleOwner) {
        // Cancelling first keeps at most one fetch running, so repeated init or update calls do
        // not race to overwrite the link.
        job?.cancel()
        job = lifecycleOwner.lifecycleScope.launch {
            // A missing provider, a failed result or an absent link all skip the write, leaving
            // the stored value unchanged.
            agreementsProvider?.getAgreements()?.getOrNull()?.privacyPolicyLink?.let { link ->
                policyLink.set(link)
            }
        }
    }

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        requestLink(lifecycleOwner)
    }

    override fun dispose() {
        // Both parent interfaces supply dispose, so each is called explicitly before the local job
        // is cancelled.
        super<ForceUpdatableButton>.dispose()
        super<Initialize>.dispose()
        job?.cancel()
        job = null
    }

    override fun update(lifecycleOwner: LifecycleOwner, resources: Resources, view: ButtonView) {
        requestLink(lifecycleOwner)
    }

    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        delegate.runCustomActionWithChildFragmentManager { fragmentManager ->
            val policyUrl = policyLink.get()
            // Null means no link has arrived yet, for example because the fetch is still running
            // or failed, and this is reported as a connection problem.
            if (policyUrl == null) {
                delegate.showToast(R.string.common_no_network_available_check_connection)
                return@runCustomActionWithChildFragmentManager
            }
            // The page opens with the external request mode and no share button in the toolbar.
            webViewerFeature.showWebViewPanel(
                fragmentManager = fragmentManager,
                url = policyUrl,
                config = WebViewConfiguration(
                    pageConfig = WebViewPageConfiguration(
                        requestMode = RequestMode.EXTERNAL
                    ),
                    toolbarConfig = WebViewToolbarConfiguration(shouldShowShareButton = false)
                ),
                null
            )
        }
    }
}
