/*
 * Pairs the presenter and view interfaces of the order-flow screen. The presenter combines the
 * common presenter, order-flow commands, a router proxy for OrderFlowRouter, the payment session,
 * fragment results, payment settings callbacks, queue checks and cutlery. On top of these it adds
 * handlers for clicks, dialogs and additional fields. The view receives cart info, alerts,
 * dialogs, progress and stub states, and listens for keyboard events. Both sides extend
 * OrderFlowCommands, so those commands are declared on each.
 */
package ru.gardetra.sbis.showcase.orderflow.contract.internal.common

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsPresenterCallback
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateContract
import ru.obnera.models.model.DeliveryAddress
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueues
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery.OrderFlowCommonPresenter
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowSavedInstateStateParams
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.showcase.appcommon.ui.orderflow.OrderFlowCommands

internal interface OrderFlowViewContract {

    /**
     * BasePresenter<View> ties this presenter to the View below, and
     * RouterProxyPresenter<OrderFlowRouter> ties it to the router interface.
     */
    interface Presenter :
        BasePresenter<View>,
        OrderFlowCommonPresenter,
        OrderFlowCommands,
        RouterProxyPresenter<OrderFlowRouter>,
        PaymentSessionViewContract.Presenter,
        FragmentResultDelegateContract.Presenter,
        PaymentSettingsPresenterCallback,
        CheckingDifferentQueues,
        CutleryDelegateContract.Presenter {

        fun onCloseButtonClick()
        fun onPrepaymentDialogNextClick()
        fun onExitDialogConfirmClick()
        fun updateSubtitlesByAdditionalFields(items: List<BindingItem<*>>)
        fun onAdditionalFieldsItemsChanged(items: List<BindingItem<*>>)
        /**
         * Takes a Unit value, so the event carries no data beyond the fact of a change.
         */
        fun onAdditionalFieldValueChanged(event: Unit)
        fun onAdditionalFieldAutoValidationFailed(fail: AutoValidationFail)
        fun onDeletedQueueDialogOkCLick()
        /**
         * Takes the same OrderFlowSavedInstateStateParams type that savedStateParams exposes, so
         * state read there can be handed back here.
         */
        fun restoreSavedInstanceState(params: OrderFlowSavedInstateStateParams)
        fun toPhoneDialer(phone: String)
        fun requestBindPhoneNumberAccepted()
        fun requestChangeDeliveryOrderDataSuccess(address: DeliveryAddress)
        fun requestShowPayedPurchase()
        fun onCertificateQuantityInCartChanged(newQuantity: Int)
        fun onCutleryDialogButtonClick(addCutlery: Boolean)
        /**
         * models defaults to null, so callers without additional fields can call it with no
         * arguments.
         */
        fun onNavigationButtonClicked(models: AdditionalItemsModels? = null)
        fun repeatCourseRegistration()
        fun onCartButtonClick()
        fun onRefreshClick()
        val savedStateParams: OrderFlowSavedInstateStateParams
        /**
         * The flow flags are read-only. Table booking has an overall flag plus with- and
         * without-pre-order variants.
         */
        val isDeliveryFlow: Boolean
        val isPaymentScreen: Boolean
        val isTableBookingFlow: Boolean
        val isTableBookingWithPreOrderFlow: Boolean
        val isTableBookingWithoutPreOrderFlow: Boolean
        val isBeautySalonFlow: Boolean
        val isCertificateOrderFlow: Boolean
        val isCourseOrderFlow: Boolean
        val cutleryDetailsResultKey: String
        /**
         * Unlike the flags above, this one is writable from outside the presenter.
         */
        var isCartEmpty: Boolean
    }

    /**
     * Adds keyboard event listening and payment session view methods to the order-flow commands.
     */
    interface View :
        OrderFlowCommands,
        AdjustResizeHelper.KeyboardEventListener,
        PaymentSessionViewContract.View {

        /**
         * icon is an Int resource id that defaults to a string resource from the design module, so
         * a caller may pass only the cart.
         */
        fun setCartInfo(cart: Cart, icon: Int = R.string.design_mobile_icon_shopget_contour)
        fun createAndShowMenuTextPanel(text: String, cartEmpty: Boolean, expanded: Boolean)
        fun showAlert(text: String)
        fun showDeletedQueueAlert()
        /**
         * Requires a concrete ArrayList of BaseItem<Any>, so a read-only List cannot be passed
         * directly.
         */
        fun updateSubtitleList(dataList: ArrayList<BaseItem<Any>>, hasAdditionalInfo: Boolean)
        fun convertRichText(descriptionRich: String): String
        fun delegateNavigationButtonClickToContent(currentScreenType: ScreenType)
        fun hideKeyboard()
        fun hideStub()
        fun setLoadingProgressVisible(visible: Boolean)
        fun setProceedButtonProgressBarVisible(visible: Boolean)
        /**
         * All four texts and the address arrive as parameters, so the view shows the dialog
         * without building its content.
         */
        fun showDeliveryMinSumErrorAlertDialog(address: DeliveryAddress, text: String, comment: String, positiveButtonText: String)
        fun showOrderFlowFinishAlertDialog()
        fun showConfirmPhoneNumberAlertDialog()
        fun changeHostScreenState(screenType: ScreenType, showBackButtonNeeded: Boolean)
        fun changeNavigationButtonState(screenType: ScreenType)
        fun showCutleryConfirmDialog()
        fun showNetworkErrorStub()
        /**
         * Mutable flag on the view that can be both set and read from outside.
         */
        var isRestoreStateLaunch: Boolean
    }
}
