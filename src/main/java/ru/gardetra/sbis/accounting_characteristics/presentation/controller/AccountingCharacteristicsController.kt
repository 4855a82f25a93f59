/*
 * Wires the accounting characteristics screen together. It obtains the store through the fragment
 * and gives the router a navigator built from that fragment. It binds store states to the view and
 * store labels to the router for the fragment's create-to-destroy span. Inside that binding it
 * also registers a lifecycle observer and a fragment result listener. When the modifier list
 * reports a result, the listener sends the store a characteristics reload intent.
 */
package ru.gardetra.sbis.accounting_characteristics.presentation.controller

import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsRouter
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsStore
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsFragment
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsView
import ru.gardetra.sbis.accounting_characteristics.store.AccountingCharacteristicsStoreFactory
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер фичи «Бухгалтерские характеристики».
 *
 * @property fragment фрагмент, к которому привязан контроллер
 * @property router роутер фичи
 * @property store хранилище фичи
 */
internal class AccountingCharacteristicsController @AssistedInject constructor(
    @Assisted private val fragment: AccountingCharacteristicsFragment,
    @Assisted private val viewFactory: (View) -> AccountingCharacteristicsView,
    private val storeFactory: AccountingCharacteristicsStoreFactory,
    internal val router: AccountingCharacteristicsRouter,
    private val params: AccountingCharacteristicsParams,
) {

    /**
     * Property initializers run before the init block, so the store exists when the binding and
     * the result listener below refer to it.
     */
    private val store = fragment.provideStore(AccountingCharacteristicsStore::class) {
        storeFactory.create()
    }

    init {
        // The navigator is attached before binding starts, so labels handled by the router already
        // have a navigator to route through.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) {
            observeFragment()
            setFragmentResultListener()
            bind {
                // Метки хранилища обрабатываются роутером
                store.labels bindTo { label -> label.handle(router) }
                // Each state is delivered to the argument of the attachBinder block.
                store.states bindTo it
            }
        }
    }

    /**
     * Подписка на уничтожение фрагмента.
     */
    private fun observeFragment() {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                // The observer removes itself inside its own callback, so only screens whose
                // params report hasModifiers keep it registered after the first destroy.
                if (!params.hasModifiers) {
                    // Без модификаторов наблюдатель больше не нужен
                    fragment.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Подписка на результат списка модификаторов.
     */
    private fun setFragmentResultListener() {
        // If the fragment has no activity, the safe calls skip registration and no reload can
        // follow a modifier result. The fragment acts as lifecycle owner, so the listener follows
        // its lifecycle. The key must match the one the modifier list uses, and the result bundle
        // is ignored.
        fragment.activity?.supportFragmentManager?.setFragmentResultListener(
            "MODIFIER_LIST_FRAGMENT_RESULT_CHARS",
            fragment
        ) { _, _ ->
            // по результатам получения, запрашивать актуальный список
            store.accept(AccountingCharacteristicsStore.Intent.LoadCharacteristics)
        }
    }
}
