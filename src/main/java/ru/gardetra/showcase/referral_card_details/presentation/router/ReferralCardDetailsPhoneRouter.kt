/*
 * Turns screen actions from the referral card details page into Android navigation: external
 * intents, overlay fragments, fragment results and dialogs. Most methods resolve the fragment
 * manager through the parent component on each call. Overlays go into the common overlay container
 * through the inherited addFragmentWithBackStack. Results go back to the caller under
 * params.resultKey.
 */
package ru.gardetra.showcase.referral_card_details.presentation.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.referral.ShareApp
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment
import java.util.UUID

/**
 * Роутер для детальной страницы реферальной программы (телефон).
 *
 * @param dependency интерфейс общения между фичами
 * @param androidComponent внутренний компонент
 * @param params параметры для настройки роутера
 */
internal class ReferralCardDetailsPhoneRouter(
    private val dependency: ReferralCardDetailsDependency,
    androidComponent: AndroidComponent,
    private val params: ReferralCardDetailsParams
) : AbstractRouter(androidComponent), ReferralCardDetailsRouter {

    /**
     * A getter rather than a stored field, so the parent's fragment manager is looked up again on
     * every access instead of being held from construction.
     */
    private val fragmentManager: FragmentManager
        get() = androidComponent.requireFragmentManagerFromParent()

    /**
     * Opens the link in whatever app handles ACTION_VIEW for that URI, offered through a system
     * chooser with no title.
     */
    override fun openWallet(gPayCardLink: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(gPayCardLink)
        }
        Intent.createChooser(intent, null).let {
            // If the component has no activity at that moment, the safe call skips startActivity
            // and nothing is opened.
            androidComponent.activity
                ?.startActivity(it)
        }
    }

    /**
     * The fast entry panel receives the fragment's FAST_AUTH_RESULT_KEY, so the details fragment
     * listens for the login result under that key.
     */
    override fun requestAuthorizationPanel() {
        addFragmentWithBackStack(fragmentManager, FastEntryFeature
            .createFragment(ReferralCardDetailsFragment.FAST_AUTH_RESULT_KEY, params.clientId), R.id.overlay_container)
    }

    /**
     * Sends the company data back to whoever listens on params.resultKey, stored in the bundle
     * under that same key.
     */
    override fun setCompanyDetailsAboutResult(resultData: CompanyDetailsAboutResult) {
        fragmentManager.setFragmentResult(
            params.resultKey,
            bundleOf(params.resultKey to resultData)
        )
    }

    /**
     * Uses the same key as the method above but with an empty bundle, so a listener can only tell
     * the two apart by the bundle's contents.
     */
    override fun setFragmentResult() {
        fragmentManager.setFragmentResult(
            params.resultKey,
            Bundle.EMPTY
        )
    }

    override fun shareReferralUrl(app: ShareApp, url: String) {
        var shareReferralUrlIntent = Intent(Intent.ACTION_SEND).also {
            it.type = "text/plain"
            it.putExtra(Intent.EXTRA_TEXT, url)
        }

        // ShareApp.SHARE shows the system chooser; any other value sends ACTION_SEND straight to
        // that app's packageName with no chooser.
        shareReferralUrlIntent = if (app == ShareApp.SHARE) Intent.createChooser(shareReferralUrlIntent, null)
        else shareReferralUrlIntent.apply { `package` = app.packageName }
        androidComponent.activity?.startActivity(shareReferralUrlIntent)
    }


    /**
     * Shows an error-styled confirmation dialog with a single OK button that dismisses it; it can
     * also be cancelled.
     */
    override fun showErrorConfirmationDialog(message: String, comment: String?) {
        ConfirmationDialog(
            BaseContentProvider(message, comment),
            { listOf(ButtonModel(ConfirmationButtonId.OK, ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_ok, primaryButtonStyle,
                dismiss = true
            )) },
            ConfirmationDialogStyle.ERROR,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            isCancelable = true
        ).show(androidComponent.fragment!!.childFragmentManager)
    }

    /**
     * Wraps the promocode details screen from the dependency in a movable panel whose expanded
     * height fits its content.
     */
    override fun toPromocodeDetailsFragment(promocodeUuid: UUID) {
        val promocodeDetails = dependency.getPromocodeDetailsFragment(
            PromocodeDetailsParams(promocodeUuid)
        )
        val containerFragment = ContainerMovableFragment.Builder()
            .setContentCreator(promocodeDetails)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setDefaultHeaderPaddingEnabled(false)
            .rootContainerContentDesc("referral_card_promocode_details_panel")
            .build()

        // The panel goes into the shared overlay container on the parent's fragment manager, the
        // same place as the authorization panel.
        addFragmentWithBackStack(
            fragmentManager,
            containerFragment,
            R.id.overlay_container
        )
    }
}
