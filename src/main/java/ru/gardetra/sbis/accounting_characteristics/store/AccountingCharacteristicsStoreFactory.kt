/*
 * Builds an MVIKotlin store that loads groups of accounting characteristics into state and turns
 * chip clicks into add or remove requests through the interactor. On start the bootstrapper sends
 * Action.Init. ExecutorImpl handles it by possibly starting a load and collecting
 * clicksWrapper.itemClicks in its coroutine scope. Interactor calls run as RxJava subscriptions. A
 * successful load becomes Message.UpdateList, which ReducerImpl copies into State.list. Failures
 * become ShowNetworkError or ShowErrorInfo labels, plus analytics error events.
 */
package ru.gardetra.sbis.accounting_characteristics.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsInteractor
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsStore
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsStore.Intent
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsStore.Label
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsStore.State
import ru.gardetra.sbis.accounting_characteristics.presentation.adapter.ClicksWrapper
import ru.gardetra.sbis.common.generated.KnownErrorCodes
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccounting
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccountingChipsState
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccountingGroup
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Store для списка учетных характеристик.
 */
internal class AccountingCharacteristicsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val params: AccountingCharacteristicsParams,
    private val clicksWrapper: ClicksWrapper,
    private val interactor: AccountingCharacteristicsInteractor
) {
    /**
     * Each call builds a separate store with its own ExecutorImpl. The anonymous object delegates
     * every Store member to the store from AndroidStoreFactory, so it can be returned as
     * AccountingCharacteristicsStore.
     */
    fun create(): AccountingCharacteristicsStore {
        return object :
            AccountingCharacteristicsStore, Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).create(
            name = "AccountingCharacteristicsStoreFactory",
            initialState = State(),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = { ExecutorImpl(params, clicksWrapper, interactor) },
            reducer = ReducerImpl()
        ) {}
    }

    /**
     * Collects chip clicks with coroutines but calls the interactor through RxJava, so it has to
     * release both kinds of work.
     */
    class ExecutorImpl(
        private val params: AccountingCharacteristicsParams,
        private val clicksWrapper: ClicksWrapper,
        private val interactor: AccountingCharacteristicsInteractor
    ) :
        CoroutineExecutor<Intent, Action, State, Message, Label>() {

        private var emitter: FlowableEmitter<Pair<Int, Any>>? = null
        /**
         * set() disposes the previous subscription, so a new add or remove request cancels one
         * that is still running; only the latest is kept.
         */
        private val disposer = SerialDisposable()
        /**
         * Keeps every load subscription. Nothing is removed from it until dispose, so repeated
         * LoadCharacteristics intents accumulate here.
         */
        private val menuFrameDisposer = CompositeDisposable()

        /**
         * Releases both Rx holders, then calls super.dispose(), which cancels the coroutine scope
         * and stops collecting clicks.
         */
        override fun dispose() {
            disposer.dispose()
            menuFrameDisposer.dispose()
            super.dispose()
        }

        override fun executeAction(action: Action) {
            val getState = ::state
            when (action) {
                Action.Init -> {
                    initCharacteristics()
                    // Click collection starts even when initCharacteristics returns early without
                    // loading, so clicks are still handled in that case.
                    clicksWrapper.itemClicks.onEach { chipsItem ->
                        val characteristicsItem = CharacteristicsAccounting(
                            groupUuid = chipsItem.groupUuid,
                            groupNum = chipsItem.orderNum,
                            itemUuid = chipsItem.value
                        )
                        // Only an AVAILABLE chip adds an item. A chip in any other state removes
                        // by groupUuid alone, which clears that group's choice whatever value the
                        // chip holds.
                        if (chipsItem.state == CharacteristicsAccountingChipsState.AVAILABLE) {
                            addCharacteristicItem(characteristicsItem)
                        } else {
                            removeCharacteristicItem(characteristicsItem.groupUuid)
                        }
                    }.launchIn(scope)
                }
            }.let { }
        }

        /**
         * The empty let turns the when into an expression, so the compiler requires every Intent
         * subtype to be handled.
         */
        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                is Intent.LoadCharacteristics -> loadCharacteristics()
            }.let { }
        }

        /**
         * Success is ignored. Errors are handled inside runOnUi, so labels and analytics are
         * issued from that block. A network SbisException gets its own label; any other error
         * shows a message only if that message is not empty. Analytics are sent either way.
         */
        private fun addCharacteristicItem(accountingCharacteristics: CharacteristicsAccounting) {
            disposer.set(
                interactor.addCharacteristicItem(accountingCharacteristics)
                    .subscribe(
                        io.reactivex.functions.Action {
                        }, { error ->
                            runOnUi {
                                if (error is SbisException && error.errorCode == KnownErrorCodes.NETWORK_ERROR) {
                                    publish(Label.ShowNetworkError)
                                    sendAnalyticsErrorEvent(
                                        error,
                                        "addCharacteristicItem",
                                        UserMessage.NetworkError
                                    )
                                } else {
                                    // The elvis applies only to the else branch, so a null
                                    // localizedMessage becomes "" and then yields no label.
                                    val errorMessage =
                                        if (error is SbisException) error.errorUserMessage else error.localizedMessage
                                            ?: ""
                                    if (errorMessage.isNotEmpty()) {
                                        publish(Label.ShowErrorInfo(errorMessage))
                                    }
                                    sendAnalyticsErrorEvent(
                                        error,
                                        "addCharacteristicItem",
                                        UserMessage.Text(errorMessage)
                                    )
                                }
                            }
                        }
                    )
            )
        }

        /**
         * Any non-null localizedMessage, even an empty one, is published before the error reaches
         * the subscriber, where it is only logged. Remove failures send no analytics event.
         */
        private fun removeCharacteristicItem(groupUuid: UUID) {
            disposer.set(
                interactor.removeCharacteristicItem(groupUuid)
                    .doOnError {
                        val errorMessage = it.localizedMessage
                        if (errorMessage != null) {
                            publish(Label.ShowErrorInfo(errorMessage))
                        }
                    }
                    .subscribe({ }, { Timber.e(it) })
            )
        }

        private fun initCharacteristics() {
            // Skips loading only when the item has modifiers and is editable. Read-only mode
            // always loads and passes readOnly on to the interactor.
            if ((params.hasModifiers && !params.readOnly)) {
                // Не нужно ничего загружать
                return
            }

            // The create lambda saves the emitter and starts the load. Because of subscribeOn, the
            // lambda runs on an io thread, so the interactor subscription is made from there. The
            // lambda never emits, so the empty subscribe only keeps the chain alive.
            menuFrameDisposer +=
                Flowable.create({
                    emitter = it
                    loadCharacteristics(params.readOnly)
                }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
        }

        /**
         * Defaults to readonly = false, which is what an intent-driven reload uses.
         */
        private fun loadCharacteristics(
            readonly: Boolean = false
        ) {
            menuFrameDisposer += interactor.loadCharacteristics(readonly).subscribe(
                {
                    // The loaded list replaces the whole state list; it is not merged with it.
                    dispatch(Message.UpdateList(it))
                },
                {
                    // An empty or missing message gives no label, but the error is still sent to
                    // analytics and logged.
                    val errorMessage = it.localizedMessage ?: ""
                    if (errorMessage.isNotEmpty()) publish(Label.ShowErrorInfo(errorMessage))
                    sendAnalyticsErrorEvent(
                        it,
                        "loadCharacteristics",
                        UserMessage.Text(errorMessage)
                    )
                    Timber.e(it)
                }
            )
        }

        /**
         * Tags each event with this executor's class name, the calling method's name and the
         * company UUID from params, then sends it through the ErrorEvent extension.
         */
        private fun sendAnalyticsErrorEvent(
            th: Throwable,
            method: String,
            userMessage: UserMessage
        ) {
            ErrorEvent(
                error = Error.ExceptionType(th),
                className = ExecutorImpl::class.java.name,
                methodName = method,
                userMessage = userMessage,
                companyUuid = params.companyUuid
            ).sendAnalyticsErrorEvent()
        }
    }

    /**
     * Init is the only action. The bootstrapper dispatches it once when the store starts.
     */
    sealed interface Action {
        object Init : Action
    }

    /**
     * UpdateList is the only message, so every reduce call receives one.
     */
    sealed interface Message {
        data class UpdateList(val list: ArrayList<CharacteristicsAccountingGroup>) : Message
    }

    class ReducerImpl : Reducer<State, Message> {
        /**
         * The unchecked cast works only while UpdateList is the only Message subtype. Adding
         * another subtype would make this throw ClassCastException.
         */
        override fun State.reduce(msg: Message): State =
            copy(
                list = (msg as Message.UpdateList).list
            )
    }
}
