/*
 * Defines the MVP contract between the certificate details screen and its presenter. The View
 * shows informers, button progress states and requests for confirmation. The Presenter takes
 * clicks and results and also acts as a router proxy for CertificateDetailsRouter. MoreAction
 * links each menu action to its title.
 */
package ru.gardetra.sbis.showcase.certificate_details.contract.internal

import androidx.annotation.StringRes
import java.util.Date
import ru.obnera.models.model.certificate.EnumUseType
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.showcase.certificate_details.R
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.showcase.appcommon.helper.BrightnessValueChangeHelper

interface CertificateDetailsViewContract {
    interface View : Content, StatusBarColorKeeper, BrightnessValueChangeHelper, BottomSelectionPane.OptionClickListener {
        fun showInformer(data: InformerData)
        fun setAddToWalletButtonProgressEnabled(enabled: Boolean)
        fun setExpendedButtonProgressBarVisible(isVisible: Boolean)
        /**
         * Asks the user about the given action, with the certificate's use type passed along so
         * the prompt can take it into account.
         */
        fun showRequestToAction(action: MoreAction, useType: EnumUseType)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<CertificateDetailsRouter> {
        /**
         * Handles the first pick from the menu. Its counterpart onActionConfirmed takes the same
         * MoreAction once the user agrees.
         */
        fun onMoreItemClick(action: MoreAction)
        fun onActionConfirmed(action: MoreAction)
        fun freezeCertificate(startDate: Date, endDate: Date)
        /**
         * sum is an Int, so only whole amounts reach the presenter from the expenditure screen.
         */
        fun onSumExpandResult(sum: Int)
        fun onTitleClick()
        fun onCertificateExtendClick()
        fun onAddToWalletClick()
    }

    enum class MoreAction(@StringRes val titleResId: Int) {
        FREEZE(R.string.certificate_details_action_freeze_text),
        UNFREEZE(R.string.certificate_details_action_unfreeze_text),
        BLOCK(R.string.certificate_details_action_block_text),
        REMOVE(R.string.certificate_details_action_remove_text)
    }
}
