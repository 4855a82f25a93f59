/*
 * Hosts the master card screen as an MVI store bound to BeautyMasterDetailsHostView. onCreate
 * builds the store from the component's factory, interactor and filter plus the argument params.
 * It then attaches a binder, active from onStart to onStop, that sends store states to the view,
 * view events to the store, and store labels to handleLabel. handleLabel turns labels into router
 * commands, toasts or hiding the keyboard. The about tab reads dependency and interactor from this
 * fragment, and a result under FAST_AUTH_RESULT_KEY is replayed to the store as a favourite-button
 * click.
 */
package ru.gardetra.showcase.beautymasterdetails.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.mvi_extension.rx.attachRxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableEvents
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.mvi_extension.rx.observableStates
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType
import ru.gardetra.showcase.appcommon.helper.setFragmentResultListenerToParent
import ru.gardetra.showcase.beautymasterdetails.BeautyMasterDetailsPlugin
import ru.gardetra.showcase.beautymasterdetails.R
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostInteractor
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore.Label
import ru.gardetra.showcase.beautymasterdetails.di.view.host.BeautyMasterDetailsHostViewComponent
import ru.gardetra.showcase.beautymasterdetails.di.view.host.DaggerBeautyMasterDetailsHostViewComponent
import ru.gardetra.showcase.beautymasterdetails.store.BeautyMasterDetailsHostStoreFactory

/**
 * Карточка мастера: шапка с фото, вкладки "О мастере" и "Услуги", запись и корзина.
 */
internal class BeautyMasterDetailsHostFragment : BaseFragment() {

    /**
     * Throws IllegalArgumentException if the arguments were not set through newInstance.
     */
    private val params: QueueDetailsParams by lazy {
        requireNotNull(requireArguments().getParcelableUniversally(PARAMS, QueueDetailsParams::class.java))
    }

    /**
     * Lazy and built from the plugin's singleton component. That component must be available when
     * onCreate first touches it.
     */
    private val component: BeautyMasterDetailsHostViewComponent by lazy {
        DaggerBeautyMasterDetailsHostViewComponent.builder()
            .component(BeautyMasterDetailsPlugin.singletonComponent)
            .androidComponent(this)
            .build()
    }

    /** Зависимости карточки (для вкладок). */
    val dependency: BeautyMasterDetailsHostDependency
        get() = component.dependency

    /** Интерактор карточки (для вкладок). */
    val interactor: BeautyMasterDetailsHostInteractor
        get() = component.interactor

    /**
     * Set in onCreate. handleLabel, onDestroy and the fast-auth listener all rely on that having
     * happened.
     */
    private lateinit var store: BeautyMasterDetailsHostStore

    /**
     * Set when the binder creates the view and cleared in onDestroyView, so back presses reach the
     * view only while it exists.
     */
    private var hostView: BeautyMasterDetailsHostView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        store = BeautyMasterDetailsHostStoreFactory(
            component.storeFactory,
            component.interactor,
            component.filter,
            params
        ).create()
        // With START_STOP, the bindings run only between onStart and onStop, so states and labels
        // are not delivered while the fragment is stopped.
        attachRxJavaBinder(::BeautyMasterDetailsHostView, BinderLifecycleMode.START_STOP) { view ->
            hostView = view
            bindTo(store.observableStates(), view)
            bindTo(view.observableEvents(), store)
            bind(store.observableLabels(), ::handleLabel)
        }
        // The result bundle is ignored; only the arrival of a result matters.
        setFragmentResultListenerToParent(FAST_AUTH_RESULT_KEY) { _, _ ->
            store.accept(BeautyMasterDetailsHostStore.Intent.OnFavoriteButtonClicked)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.beauty_master_details_host_fragment, container, false)

    override fun onStart() {
        super.onStart()
        // The router is attached only while the fragment is started and is removed again in
        // onStop.
        component.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        component.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onDestroyView() {
        hostView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The store is disposed before the router proxy, so it emits no more labels once
        // navigation is torn down.
        store.dispose()
        component.routerProxy.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // Returns false if hostView is null. Otherwise it calls the view's onBackPressed and
        // returns true unless that call yields null.
        hostView?.onBackPressed() ?: return false
        return true
    }

    private fun handleLabel(label: Label) {
        when (label) {
            is Label.NavigateToTab -> component.routerProxy.execute {
                // Moving to the same or a higher tab index animates forward. For example, going
                // from 0 to 1 is FORWARD and going from 1 to 0 is BACKWARD.
                val animType = if (label.tabPosition >= label.previousTabPosition) {
                    ChangeScreenAnimationType.FORWARD
                } else {
                    ChangeScreenAnimationType.BACKWARD
                }
                showScreenByType(label.fragmentData, label.tabType, animType)
            }
            // Both back labels lead to the same router back() call.
            Label.NavigateBack, Label.InternalNavigateBack -> component.routerProxy.execute { back() }
            is Label.ShowLoadingError ->
                showToast(label.message.ifEmpty { getString(ru.gardetra.sbis.common.R.string.common_unknown_error) })
            is Label.NavigateToCart -> component.routerProxy.execute {
                toCart(
                    CartParams(
                        keyUuid = label.cartKeyUuid,
                        companyUuid = label.companyUuid,
                        clientId = label.clientId.toLong(),
                        salePointId = label.salePointId,
                        initCartParams = label.cartParams,
                        companyMetricsText = label.companyMetricsText
                    )
                )
            }
            is Label.NavigateToOrderFlow -> component.routerProxy.execute { toOrderFlow(label.orderFlowParams) }
            is Label.RequestAuthorizationPanel -> component.routerProxy.execute {
                requestAuthorizationPanel(label.clientId)
            }
            // Runs only while the fragment has a view. The window token of the root view tells the
            // input method which window to hide the keyboard from.
            Label.HideKeyboard -> view?.let { root ->
                (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(root.windowToken, 0)
            }
            // The service-unavailable and network errors use fixed texts, unlike ShowLoadingError,
            // which falls back to the generic error text only when its message is empty.
            Label.ShowServiceUnavailableError ->
                showToast(getString(ru.gardetra.sbis.common.R.string.viper_unavailable_service_error))
            Label.ShowNetworkError ->
                showToast(getString(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection))
        }
    }

    companion object {
        private const val PARAMS = "BEAUTY_MASTER_DETAILS_PARAMS"

        /** Ключ результата быстрого входа, запрошенного с карточки мастера. */
        const val FAST_AUTH_RESULT_KEY = "BEAUTY_MASTER_DETAILS_FAST_AUTH_RESULT_KEY"

        /** Карточка мастера с параметрами [params]. */
        fun newInstance(params: QueueDetailsParams): BeautyMasterDetailsHostFragment =
            BeautyMasterDetailsHostFragment().apply {
                // The params are stored in arguments so they survive recreation. The lazy params
                // property reads them back under the same PARAMS key.
                arguments = Bundle().apply { putParcelable(PARAMS, params) }
            }
    }
}
