/*
 * Connects the gifts fragment to its MVI store and router. Each time the fragment gets a new view
 * lifecycle, a fresh view is built from the root view and bound: view events go to the store,
 * states go back to the view, and labels go to the router. A fragment result listener turns a
 * cancel result into a store intent.
 */
package ru.gardetra.obnera.gifts.presentation.controller

import android.view.View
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
import ru.gardetra.obnera.gifts.contract.internal.GiftsRouter
import ru.gardetra.obnera.gifts.contract.internal.GiftsStore
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragment
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragmentView
import ru.gardetra.obnera.gifts.store.GiftsStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment

class GiftsController @AssistedInject constructor(
    @Assisted internal val fragment: GiftsFragment,
    @Assisted private val viewFactory: (View) -> GiftsFragmentView,
    private val storeFactory: GiftsStoreFactory,
    internal val router: GiftsRouter
) {

    /**
     * Property initializers run before the init block, so the bindings and result listener below
     * can use this store.
     */
    internal val store: GiftsStore = fragment.provideStore { storeFactory.create() }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Binds view and store for every view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        val binder = bind {
                            view.events bindTo store
                            store.states bindTo view
                            store.labels bindTo {
                                // The extra callback closes the parent only when it is a
                                // ContainerMovableFragment; otherwise it does nothing.
                                it.handle(router) {
                                    (fragment.parentFragment as? ContainerMovableFragment)?.forceClose()
                                }
                            }
                        }
                        // The binding lives from CREATE to DESTROY of this view lifecycle, so a
                        // recreated view gets its own binder.
                        binder.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer stops it being held by a view lifecycle that has
                        // already ended.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        // If the fragment has no activity yet, no listener is registered. bundle.getBoolean(key)
        // returns false when the result lacks the entry.
        fragment.activity?.supportFragmentManager?.setFragmentResultListener(
            RESULT_KEY_GIFT_NOT_CHOSEN,
            fragment
        ) { key, bundle ->
            store.accept(GiftsStore.Intent.CancelGiftSelection(bundle.getBoolean(key)))
        }
    }

    companion object {
        /**
         * Used as both the result request key and the bundle entry name.
         */
        const val RESULT_KEY_GIFT_NOT_CHOSEN = "RESULT_KEY_GIFT_NOT_CHOSEN"
    }
}
