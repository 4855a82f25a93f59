/*
 * Wires a sale point list fragment to its store and router. Creating the controller obtains the
 * store through the fragment and attaches a navigator to the router. It then binds the store's
 * labels so the router handles each one.
 */
package ru.gardetra.sbis.sale_point_list.presentation.controller

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListStore
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView
import ru.gardetra.sbis.sale_point_list.store.SalePointListStoreFactory

/**
 * The fragment and the view factory are passed in at creation, and Dagger supplies the store
 * factory and router.
 */
internal class SalePointListController @AssistedInject constructor(
    @Assisted val fragment: SalePointListFragment,
    @Assisted private val viewFactory: (View) -> SalePointListView,
    private val storeFactory: SalePointListStoreFactory,
    val router: SalePointListRouter,
) {
    /**
     * This property is declared above init, so the store exists before the binder below reads it.
     */
    val store = fragment.provideStore(SalePointListStore::class) {
        storeFactory.create()
    }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // The binding is active only between the fragment's start and stop. Each label gets the
        // router plus a callback that sends intents back into the store.
        fragment.attachBinder(viewFactory, BinderLifecycleMode.START_STOP) {
            // События стора обрабатываются роутером
            store.labels bindTo { label ->
                label.handle(router) { store.accept(it) }
            }
        }
    }
}
