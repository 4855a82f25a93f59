/*
 * Connects the cart screen's MVI store to its view, router and dialogs. On construction it gets or
 * creates the CartStore through the fragment and gives the router a navigator wrapping the
 * fragment. It also observes the fragment's view lifecycle owners. Each time a view lifecycle
 * reaches ON_CREATE, it builds a CartView, registers a fragment result listener and binds view
 * events to the store, states to the view and labels to handleLabel. Labels either navigate, show
 * a confirmation dialog or global informer, or are passed back to the fragment.
 */
package ru.gardetra.sbis.cart.presentation.controller

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.cart.CartPlugin
import ru.gardetra.sbis.cart.contract.internal.CartRouter
import ru.gardetra.sbis.cart.contract.internal.CartStore
import ru.gardetra.sbis.cart.presentation.view.CartFragment
import ru.gardetra.sbis.cart.presentation.view.CartView
import ru.gardetra.sbis.cart.store.CartStoreFactory
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Контроллер корзины.
 *
 */
internal class CartController @AssistedInject constructor(
    @Assisted private val fragment: CartFragment,
    @Assisted private val viewFactory: (View) -> CartView,
    private val storeFactory: CartStoreFactory,
    private val router: CartRouter
) {

    /**
     * The store is keyed by the CartStore class, and storeFactory.create receives the keeper that
     * provideStore passes in. Every view the fragment creates is bound to this one store.
     */
    private val store = fragment.provideStore(
        CartStore::class
    ) { keeper ->
        storeFactory.create(keeper)
    }

    init {
        // Runs once per controller, before any view exists, so labels can navigate as soon as
        // bindings start.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Called with each new view lifecycle owner and with null once the view is destroyed; the
        // safe calls skip the null case.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    // A lifecycle observer added after creation still receives ON_CREATE, because
                    // events are replayed up to the current state, so this branch runs once per
                    // view.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView does not throw here, since a view lifecycle exists only
                        // while the fragment has a view.
                        val view = viewFactory.invoke(fragment.requireView())

                        // Registering again under the same key replaces the previous listener, so
                        // a recreated view leaves one listener.
                        setFragmentResultListener()

                        // In CREATE_DESTROY mode the binder stops with this view lifecycle. A
                        // recreated view gets a fresh binder against the same store.
                        bind {
                            view.events bindTo store
                            store.states bindTo view
                            store.labels bindTo { handleLabel(it) }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Unregisters the observer from the destroyed view lifecycle.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    private fun handleLabel(label: CartStore.Label) {
        // Four label types are handled here; any other label, including ones added later, falls
        // through to fragment.handleLabel.
        when (label) {
            is CartStore.Label.ToCatalogItemDetails -> {
                router.toCatalogItemDetails(
                    label.paramBy,
                    label.closeAllowed
                )
            }

            is CartStore.Label.RemoveBackStackChangedListener -> {
                router.removeBackStackChangedListener()
            }

            is CartStore.Label.ShowConfirmationDialog -> {
                showConfirmationDialog(
                    label.title,
                    label.dialogCode,
                    label.positiveButtonText
                )
            }

            is CartStore.Label.ShowErrorInfo -> {
                showErrorInfo(label.message)
            }

            else -> {
                fragment.handleLabel(label)
            }
        }
    }

    fun setFragmentResultListener() {
        // Nothing is registered while the fragment has no activity. Results set on the activity's
        // fragment manager under this key reach the listener while the fragment is at least
        // STARTED, and each becomes an OnFragmentResult intent with its bundle and key.
        fragment.activity?.supportFragmentManager?.setFragmentResultListener(
            "CART_PROGRESS_VISIBLE_RESULT_KEY",
            fragment
        )
        { requestKey, bundle ->
            val event = CartStore.Intent.OnFragmentResult(bundle, requestKey)
            store.accept(event)
        }
    }

    private fun showConfirmationDialog(
        @StringRes title: Int,
        dialogCode: Int,
        @StringRes positiveButtonText: Int
    ) {
        // title and positiveButtonText are string resource ids, and dialogCode becomes the tag;
        // for example, DIALOG_CODE_DELETE_ALL_CART_ITEMS gives the tag "789654". The dialog is
        // shown in the child fragment manager with CANCEL and a primary YES button.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(fragment.getString(title), null),
            buttonsProvider = {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.CANCEL,
                        textRes = R.string.common_catalog_items_design_alert_dialog_cancel_label
                    ),
                    ButtonModel(
                        id = ConfirmationButtonId.YES,
                        textRes = positiveButtonText,
                        style = primaryButtonStyle,
                        isPrimary = true
                    )
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = dialogCode.toString(),
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            isCancelable = true
        ).show(fragment.childFragmentManager)
    }

    private fun showErrorInfo(message: String) {
        // Shown through the plugin's global informer, not the fragment, with the ACCENT type; the
        // informer is fetched with get() on every such label.
        CartPlugin.globalInformerInterface.get().showGlobalInformer(
            data = InformerData(
                type = InformerType.ACCENT,
                message = message
            )
        )
    }

    companion object {

        /** Код диалога "Очистки корзины от всех товаров". */
        const val DIALOG_CODE_DELETE_ALL_CART_ITEMS = 789654

    }

}
