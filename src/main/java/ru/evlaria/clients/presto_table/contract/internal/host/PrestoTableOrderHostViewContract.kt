/*
 * Defines the MVP contract for the screen that hosts ordering from a table. The View builds the
 * order views, button and panel, shows the company header and cart, and sets the movable panel's
 * peek heights or collapses it. The Presenter handles close and title clicks, routes through
 * PrestoTableOrderHostRouter and handles fragment results. Saved state travels as a
 * PrestoTableOrderHostSavedInstateStateParams object: it is restored through
 * restoreSavedInstanceState and read back through savedStateParams.
 */
package ru.evlaria.clients.presto_table.contract.internal.host

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import ru.evlaria.clients.presto_table.presentation.view.PrestoTableOrderHostSavedInstateStateParams
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract

interface PrestoTableOrderHostViewContract {

    interface View {
        fun prestoTableDestroy()
        fun prestoTableDestroyView()
        fun setHeader(company: Company)
        fun setFragmentManager(childFragmentManager: FragmentManager)

        fun initOrderFromTableViews()
        /**
         * The listener receives an OrderFlowType, so one callback serves whichever flow the button
         * starts.
         */
        fun initOrderFromTableButton(actionPanel: SbisFloatingButtonPanel,
                                     orderNewSaleButtonId: Int,
                                     onClickListener: (OrderFlowType) -> Unit)
        fun removePanel(rootOfPanelViews: ViewGroup)
        fun initOrderFromTablePanel(prestoTableContainer: ViewGroup)
        fun setCartInfo(cart: Cart)
        fun changeCollapsedPeekHeight(collapsedPeekHeight: MovablePanelPeekHeight,
                                      defaultPeekHeight: MovablePanelPeekHeight)
        fun setPrestoTableViewPanelPeekHeight(peekHeight: MovablePanelPeekHeight)
        fun setPrestoTableViewPanelCollapsed()
        /**
         * The return type is nullable, so callers must handle the case where no view is returned.
         */
        fun getPrestoTableViewToAddInset(): ViewToAddInset?
        fun delegateBackPressToPrestoTable(): Boolean
    }

    interface Presenter : BasePresenter<View>,
        RouterProxyPresenter<PrestoTableOrderHostRouter>,
        FragmentResultDelegateContract.Presenter {
        fun onCloseClick()

        fun onTitleClicked()
        fun restoreSavedInstanceState(savedInstateStateParams: PrestoTableOrderHostSavedInstateStateParams)

        var hasSaveInstanceState: Boolean
        val savedStateParams: PrestoTableOrderHostSavedInstateStateParams
    }
}
