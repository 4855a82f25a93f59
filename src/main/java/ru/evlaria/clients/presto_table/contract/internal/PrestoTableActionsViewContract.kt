/*
 * Defines the MVP contract between the table actions screen and its presenter. The View inherits
 * panel commands from PrestoPanelViewCommands and receives rendering calls: dialogs, BaseItem
 * lists, review and tips button state, and loading, error or content states. The Presenter is
 * bound to that View through BasePresenter and routes through PrestoTableActionsRouter via
 * RouterProxyPresenter. It also receives payment settings and fragment result callbacks, and turns
 * user clicks into View calls. It keeps saved-state flags and the TableActions models for the open
 * and collapsed panel states.
 */
package ru.evlaria.clients.presto_table.contract.internal

import android.graphics.drawable.Drawable

import androidx.annotation.StringRes

import java.util.ArrayList

import ru.evlaria.clients.presto_table.presentation.view.PrestoPanelViewCommands
import ru.evlaria.clients.presto_table.presentation.view.table_actions.TableActions
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsPresenterCallback
import ru.obnera.design.view.tips_review.TipsReviewButton
import ru.obnera.design.view.tips_review.WorkerData
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract

interface PrestoTableActionsViewContract {

    interface View: PrestoPanelViewCommands {

        fun showConfirmationDialog(@StringRes title: Int, dialogCode: Int, @StringRes positiveButtonText: Int)
        /**
         * wasCreateOrder defaults to false, so callers that omit it pass false.
         */
        fun updateInfo(isEmptyCart: Boolean, tableMetadata: TableMetadata, wasCreateOrder: Boolean = false)
        fun setDisplayedReviewButtonType(type: ReviewButtonType)
        fun changeTipsReviewButton(
            worker: WorkerData,
            state: TipsReviewButton.State,
            addLeftMargin: Boolean
        )
        fun updateActionView()
        /**
         * Both list methods take java.util.ArrayList rather than a Kotlin List, so callers must
         * hand over an ArrayList instance.
         */
        fun showDataList(data: ArrayList<BaseItem<Any>>)
        fun showSaleItemData(data: ArrayList<BaseItem<Any>>)
        fun changeBackground(toGrey: Boolean)
        fun orderSend()
        fun orderConfirmed()
        fun changeReviewButton(isDialogReview: Boolean)
        fun getReviewBackground(): Drawable
        fun showConfirmPhoneNumberAlertDialog()
        fun setProceedCallWaiterButtonState(isProceed: Boolean)
        fun init(tableMetadata: TableMetadata)
        fun showLoadingError(message: String)
        fun showContent()
        fun showErrorInfo(message: String)
        fun showSuccessPaymentMessage(@StringRes stringRes: Int)
        fun showAlert(message: String)
        fun requestShowCompanyCatalog()
        fun showCurrentOrderErrorConfirmDialog(message: String, saleUuidJson: String?)
        fun showNetworkErrorInformer()
    }

    interface Presenter : BasePresenter<View>,
        RouterProxyPresenter<PrestoTableActionsRouter>,
        PaymentSettingsPresenterCallback,
        FragmentResultDelegateContract.Presenter {


        fun onOrderClick()
        fun onPayClick()
        fun onCallWaiterClick()
        fun onTipsOrReviewClick()
        fun onTitleClick()
        fun onPurchaseStubButtonClick()
        fun forceReloadMetadata()
        fun restoreSavedInstanceState(initOrderFlow: Boolean)
        fun requestShowContent()

        /**
         * hasSaveInstanceState is writable through the contract, while savedStateParams can only
         * be read.
         */
        var hasSaveInstanceState: Boolean
        val savedStateParams: Boolean
        var saleChosen: Boolean
        var openStateModel: TableActions
        var collapsedStateModel: TableActions

        fun isAuthorized(): Boolean

        fun onPrepaymentDialogNextClick()
        fun onConfirmClearCart()
        fun requestBindPhoneNumberAccepted()
    }

}
