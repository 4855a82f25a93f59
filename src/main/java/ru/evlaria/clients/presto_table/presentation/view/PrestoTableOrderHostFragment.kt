/*
 * Hosts the table order screen. It shows a header with the company name and a close button, a
 * button panel that is visible only when the cart has items, and a MovablePanel added at runtime.
 * The panel's FragmentContainerView is the container in which delegateBackPressToPrestoTable looks
 * for the table actions fragment. The presenter calls back through the View contract to create or
 * remove the panel, change its peek height and update the header and cart. The panel is removed in
 * onDestroyView before the binding is dropped, and the router proxy is filled only between onStart
 * and onStop.
 */
package ru.evlaria.clients.presto_table.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import ru.evlaria.clients.presto_table.PrestoTablePlugin
import ru.evlaria.clients.presto_table.R
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostViewContract
import ru.evlaria.clients.presto_table.databinding.PrestoTableOrderHostFragmentBinding
import ru.evlaria.clients.presto_table.di.view.host.DaggerPrestoTableOrderHostViewComponent
import ru.evlaria.clients.presto_table.di.view.host.PrestoTableOrderHostViewComponent
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl

/**
 * Экран заказа за столиком: каталог заведения и выдвижная панель действий стола над ним.
 */
class PrestoTableOrderHostFragment :
    BasePresenterFragment<PrestoTableOrderHostViewContract.View, PrestoTableOrderHostViewContract.Presenter>(),
    PrestoTableOrderHostViewContract.View,
    FragmentResultDelegateContract.View by FragmentResultDelegateImpl() {

    /**
     * Built lazily on first use; the params under PARAMS_KEY must be present, or the non-null
     * assertion throws.
     */
    private val component: PrestoTableOrderHostViewComponent by lazy {
        DaggerPrestoTableOrderHostViewComponent.builder()
            .component(PrestoTablePlugin.singletonComponent)
            .androidComponent(this)
            .params(requireArguments().getParcelableUniversally(PARAMS_KEY, PrestoTableOrderParams::class.java)!!)
            .build()
    }

    override fun createPresenter(): PrestoTableOrderHostViewContract.Presenter = component.presenter
    override fun getPresenterView(): PrestoTableOrderHostViewContract.View = this
    override fun inject() = component.inject(this)

    private var _binding: PrestoTableOrderHostFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; setHeader, initOrderFromTableViews and
     * setCartInfo throw if they are called outside that window.
     */
    private val binding get() = _binding!!

    /** Выдвижная панель действий стола; есть, пока показан экран и панель создана. */
    private var panel: MovablePanel? = null

    /** Высота свёрнутой панели. */
    private var collapsedPeekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.Percent(0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter's state is restored only when a saved parcelable of this type is present.
        savedInstanceState
            ?.getParcelableUniversally(SAVED_STATE_KEY, PrestoTableOrderHostSavedInstateStateParams::class.java)
            ?.let { presenter.restoreSavedInstanceState(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PrestoTableOrderHostFragmentBinding.inflate(inflater, container, false)
        binding.prestoTableOrderHostHeaderCloseButton.setOnClickListener { presenter.onCloseClick() }
        binding.prestoTableOrderHostHeaderTitle.setOnClickListener { presenter.onTitleClicked() }
        // Listens for results from the actions panel and for catalog scroll results.
        setResultListener(presenter, listOf(PRESTO_TABLE_RESULT_KEY, CATALOG_LIST_SCROLL_RESULT_KEY))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.hasSaveInstanceState = true
        // Marks the presenter as saved and stores its parcelable state, which onCreate restores.
        outState.putParcelable(SAVED_STATE_KEY, presenter.savedStateParams)
    }

    override fun onDestroyView() {
        // Runs before super so the panel is removed while the binding still exists.
        prestoTableDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Only the panel reference is dropped here, because the view was already torn down.
        prestoTableDestroy()
        super.onDestroy()
    }

    override fun prestoTableDestroy() {
        panel = null
    }

    override fun prestoTableDestroyView() {
        // The panel is removed from the root before the binding is cleared; when the binding is
        // null, there is nothing to remove.
        _binding?.let { removePanel(it.root) }
        _binding = null
    }

    override fun setHeader(company: Company) {
        binding.prestoTableOrderHostHeaderTitle.text = company.name
    }

    override fun setFragmentManager(childFragmentManager: FragmentManager) = Unit

    override fun initOrderFromTableViews() {
        // The null check stops repeated calls from adding a second panel.
        if (panel == null) initOrderFromTablePanel(binding.root)
    }

    override fun initOrderFromTableButton(
        actionPanel: SbisFloatingButtonPanel,
        orderNewSaleButtonId: Int,
        onClickListener: (OrderFlowType) -> Unit
    ) {
        // The listener is set only when a button with that id exists in the panel, and a click
        // reports ORDER_FROM_TABLE.
        actionPanel.findViewById<View>(orderNewSaleButtonId)
            ?.setOnClickListener { onClickListener(OrderFlowType.ORDER_FROM_TABLE) }
    }

    override fun removePanel(rootOfPanelViews: ViewGroup) {
        // Removes the panel from the given root and clears the reference, so a second call finds
        // null and does nothing.
        panel?.let { rootOfPanelViews.removeView(it) }
        panel = null
    }

    override fun initOrderFromTablePanel(prestoTableContainer: ViewGroup) {
        // The content container gets a FragmentContainerView with a fixed id; when
        // contentContainer is null, no container is added.
        val movablePanel = MovablePanel(prestoTableContainer.context).apply {
            rootContentDescription = "presto_table_actions_panel"
            contentContainer?.addView(
                FragmentContainerView(context).apply { id = R.id.presto_table_actions_panel_container_id },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // The panel fills the root's full size with bottom gravity.
        prestoTableContainer.addView(
            movablePanel,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)
        )
        panel = movablePanel
    }

    override fun setCartInfo(cart: Cart) {
        // An empty cart hides the button panel; one or more items show it.
        binding.prestoTableOrderHostButtonPanel.visibility =
            if (cart.items.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun changeCollapsedPeekHeight(
        collapsedPeekHeight: MovablePanelPeekHeight,
        defaultPeekHeight: MovablePanelPeekHeight
    ) {
        // The collapsed height is stored for later use by setPrestoTableViewPanelCollapsed, while
        // the default height is applied immediately.
        this.collapsedPeekHeight = collapsedPeekHeight
        setPrestoTableViewPanelPeekHeight(defaultPeekHeight)
    }

    override fun setPrestoTableViewPanelPeekHeight(peekHeight: MovablePanelPeekHeight) {
        // Ignored when no panel exists.
        panel?.peekHeight = peekHeight
    }

    override fun setPrestoTableViewPanelCollapsed() {
        setPrestoTableViewPanelPeekHeight(collapsedPeekHeight)
    }

    override fun getPrestoTableViewToAddInset(): ViewToAddInset? =
        panel?.contentContainer?.let { ViewToAddInset(it, emptyList()) }

    override fun delegateBackPressToPrestoTable(): Boolean {
        // Looks up the actions fragment in the panel container and returns false when it is
        // absent; otherwise the result is true only if its child back stack had an entry to pop.
        val actions = childFragmentManager.findFragmentById(R.id.presto_table_actions_panel_container_id)
            ?: return false
        return actions.childFragmentManager.popBackStackImmediate()
    }

    companion object {
        private const val PARAMS_KEY = "PRESTO_TABLE_ORDER_PARAMS"
        private const val SAVED_STATE_KEY = "PRESTO_TABLE_ORDER_HOST_SAVED_STATE"
        private const val PRESTO_TABLE_RESULT_KEY = "PRESTO_TABLE_RESULT_KEY"
        private const val CATALOG_LIST_SCROLL_RESULT_KEY = "CATALOG_LIST_SCROLL_RESULT_KEY"

        /** Экран заказа за столиком по [params]. */
        fun newInstance(params: PrestoTableOrderParams) = PrestoTableOrderHostFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
