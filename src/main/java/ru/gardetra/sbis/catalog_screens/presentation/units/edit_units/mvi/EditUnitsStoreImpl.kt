/*
 * Wraps a store built by the given factory and adds the navigation side that the shared contract
 * leaves to the screen. The executor handles intents and emits messages, and the inline reducer
 * folds each message into a new state. All standard store calls go straight to the wrapped store.
 * The extra init with a fragment must run before labels can reach the screen, because it creates
 * the router and starts turning each label into a router call.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.host.ClassifierHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

@Suppress("OPT_IN_USAGE")
internal class EditUnitsStoreImpl(
    factory: StoreFactory,
    prices: PackWithPrices?,
    barCodesController: BarCodesController,
    catalogController: Controller,
    catalogDataService: CatalogDataService,
    store: NomPacksMviStore,
    dispatcherProvider: DispatcherProvider
) : EditUnitsStore {

    /**
     * Starts from an empty State; the bootstrapper sends Init with the given pack only when init()
     * is called, and the executor fills the real state from it.
     */
    private val delegate: Store<EditUnitsStore.Intent, EditUnitsStore.State, EditUnitsStore.Label> = factory.create(
        name = "EditUnitsStore",
        initialState = EditUnitsStore.State(),
        bootstrapper = SimpleBootstrapper(EditUnitsStore.Action.Init(prices)),
        executorFactory = {
            EditUnitsExecutor(
                barCodesController = barCodesController,
                catalogController = catalogController,
                catalogDataService = catalogDataService,
                store = store,
                dispatcherProvider = dispatcherProvider
            )
        },
        reducer = { message ->
            when(message) {
                is EditUnitsStore.Message.UpdateData -> message.state
                is EditUnitsStore.Message.MainPackError -> copy(mainPackError = message.mainPackError)
                is EditUnitsStore.Message.UpdateSwap -> copy(isSwapped = message.newSwap)
                is EditUnitsStore.Message.UpdateCode -> copy(
                    codeValue = message.newCode,
                    codeHasError = false
                )
                is EditUnitsStore.Message.UpdateCount -> copy(
                    countValue = message.newCount,
                    countError = null,
                    pack = pack?.copy(
                        pack = pack.pack.copy(
                            base = pack.pack.base?.copy(
                                qty = message.newPackQty
                            )
                        )
                    )
                )
                is EditUnitsStore.Message.UpdatePrice -> copy(
                    priceValue = message.newPrice,
                    pack = pack?.copy(price = message.newPrice)
                )
                is EditUnitsStore.Message.ChangeBarcodeType -> copy(
                    codeTypeValue = message.codeTypeValue,
                    codeType = message.codeType
                )
                is EditUnitsStore.Message.CountError -> copy(countError = message.error)
            }
        }
    )

    /**
     * Set only by init with a fragment; nothing reads it until a label arrives through the
     * collector started there.
     */
    private lateinit var router: EditUnitsRouter

    override fun accept(intent: EditUnitsStore.Intent) {
        delegate.accept(intent)
    }

    override val state: EditUnitsStore.State
        get() = delegate.state

    /**
     * Starts the wrapped store, which makes the bootstrapper dispatch Init.
     */
    override fun init() {
        delegate.init()
    }

    /**
     * Creates the router, attaches it to the fragment, then starts handling labels, in that order,
     * so no label is handled before the router exists.
     */
    override fun init(
        fragment: Fragment,
        classifierFragmentFactory: ClassifierHostFragmentContract.ClassifierHostFragmentFactory
    ) {
        router = EditUnitsRouterImpl(classifierFragmentFactory)
        // The navigator is tied to the fragment's lifecycle, so router calls act on that fragment.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Collection runs in the fragment's lifecycle scope and stops when that scope is
        // cancelled; every Label subtype has its own branch.
        labels
            .onEach { label ->
                when(label) {
                    EditUnitsStore.Label.Close -> {
                        router.close()
                    }
                    is EditUnitsStore.Label.ShowChoicePack -> {
                        router.showChoicePack()
                    }
                    is EditUnitsStore.Label.CloseFragmentRightContainer -> {
                        router.closeFragmentRightContainer()
                    }
                    is EditUnitsStore.Label.ClickBarcodeTypeLabel -> {
                        router.showBarcodeTypeMenu(
                            packCodeType = label.packCodeType,
                            excludeShort = label.excludeShort
                        )
                    }
                    is EditUnitsStore.Label.HandleCodeNavEvent -> {
                        // The callback created here lets the screen's confirmation, shown when an
                        // equal code already exists, come back to the store.
                        router.handleCodeNavEvent(
                            codeNavEvent = label.codeNavEvent,
                            nomName = label.nomName,
                            callback = ConfirmAddExistsCodeCallbackImpl()
                        )
                    }
                    is EditUnitsStore.Label.ShowError -> {
                        router.showError(label.message)
                    }
                }
            }
            .launchIn(fragment.lifecycleScope)
    }

    override fun dispose() {
        delegate.dispose()
    }

    override val isDisposed: Boolean
        get() = delegate.isDisposed

    /**
     * UpdateCode always clears codeHasError, and UpdateCount always clears countError. UpdateCount
     * also writes the pack quantity into pack.pack.base.qty: UpdateCount(2.0, 12.0) sets
     * countValue to 2.0 and base qty to 12.0. If pack or its base is null, that part stays null.
     * UpdateData replaces the whole state, while every other message copies the state and changes
     * only its own fields.
     */
    override fun labels(observer: Observer<EditUnitsStore.Label>): Disposable {
        return delegate.labels(observer)
    }

    override fun states(observer: Observer<EditUnitsStore.State>): Disposable {
        return delegate.states(observer)
    }


}
