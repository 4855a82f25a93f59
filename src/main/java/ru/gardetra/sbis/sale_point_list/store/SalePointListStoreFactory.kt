/*
 * Builds an MVIKotlin store that shows a list of companies and passes on the one the user clicks.
 * When the store starts, its bootstrapper sends Init to the executor. The executor loads the list
 * from the selection params into state and listens for item clicks. Each click goes either to the
 * host view model or to the company chooser event subject, and is then followed by a
 * SetFragmentResult label.
 */
package ru.gardetra.sbis.sale_point_list.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider
import ru.obnera.models.model.Company
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListStore
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListStore.Intent
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListStore.Label
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListStore.State
import ru.gardetra.sbis.sale_point_list.presentation.view.ClicksWrapper
import javax.inject.Inject

internal class SalePointListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val clicksWrapper: ClicksWrapper,
    private val hostViewModel: OrderFlowHostViewModel?,
    private val params: SalePointSelectionParams,
    private val companyChooserEventProvider: CompanyChooserEventProvider,
) {

    /**
     * Each call builds a new store with its own executor, and items stay empty until the Init
     * message is reduced.
     */
    fun create(): SalePointListStore =
        object : SalePointListStore, Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).create(
            name = "SalePointListStoreFactory",
            initialState = State(items = arrayListOf()),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = { ExecutorImpl(clicksWrapper, companyChooserEventProvider, hostViewModel, params) },
            reducer = ReducerImpl(),
        ) {}

    private sealed interface Action {
        object Init : Action
    }

    private sealed interface Message {
        data class ShowSalePointList(val list: ArrayList<Company>) : Message
    }

    private class ExecutorImpl(
        private val clicksWrapper: ClicksWrapper,
        private val companyChooserEventProvider: CompanyChooserEventProvider,
        private val hostViewModel: OrderFlowHostViewModel?,
        private val params: SalePointSelectionParams,
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Any uncaught exception from a coroutine launched with this handler is dropped without
         * effect; only the first launch below uses it, so errors in click collection are not
         * covered.
         */
        private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

        override fun executeAction(action: Action) {
            when (action) {
                Action.Init -> {
                    scope.launch(exceptionHandler) {
                        dispatch(Message.ShowSalePointList(params.list))
                    }
                    // Collection is bound to the executor scope, so it lasts as long as the store
                    // does and stops when the store is disposed.
                    clicksWrapper.itemClicks
                        .onEach {
                            // The host view model, when present, takes the selection instead of the chooser event
                            if (hostViewModel != null) {
                                // The pair sends false as its first element and the clicked
                                // company as its second.
                                hostViewModel.salePointChangeSubject.onNext(false to it)
                            } else {
                                companyChooserEventProvider.companyChooserEventSubject.onNext(it)
                            }
                            // The label is published on both branches, only after the click has
                            // been sent on, so listeners see it after the subject has the item.
                            publish(Label.SetFragmentResult)
                        }
                        .launchIn(scope)
                }
            }
        }
    }

    private class ReducerImpl : Reducer<State, Message> {
        /**
         * The cast cannot fail while ShowSalePointList is the only Message type; adding another
         * type needs a branch here.
         */
        override fun State.reduce(msg: Message): State =
            copy(items = (msg as Message.ShowSalePointList).list)
    }
}
