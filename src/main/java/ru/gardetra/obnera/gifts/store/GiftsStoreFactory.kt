/*
 * Builds the MVIKotlin store behind a gift selection panel. On bootstrap the executor listens to
 * debounced gift toggles and asks the interactor to create a cart. Each toggle then adds the gift
 * to that cart or removes it. The executor keeps the resulting cart id, and every cart call and
 * catalog navigation needs it. Until cart creation succeeds, or when there is no host view model,
 * those calls do nothing. Outcomes leave as labels (informer text, network error, catalog details,
 * closing the panel) and as UpdateList messages, which the reducer stores as the current
 * giftNomenclature that CancelGiftSelection later reads.
 */
package ru.gardetra.obnera.gifts.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.reactive.asFlow
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.gifts.GiftNomenclature
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.obnera.gifts.contract.internal.GiftsInteractor
import ru.gardetra.obnera.gifts.contract.internal.GiftsStore
import ru.gardetra.obnera.gifts.presentation.adapter.ClicksWrapper
import ru.gardetra.sbis.cart_domain.command.isNetworkErrorWhenInitCart
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CreateFrameParams
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.isNetworkError
import ru.gardetra.sbis.menu_domain.R
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Holds the injected dependencies and hands them unchanged to each executor that the store's
 * executorFactory lambda builds.
 */
class GiftsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val giftAction: GiftAction,
    private val interactor: GiftsInteractor,
    private val clicksWrapper: ClicksWrapper,
    private val resourceProvider: ResourceProvider,
    private val initCartParams: InitCartParams,
    private val hostViewModel: OrderFlowHostViewModel?
) {

    /**
     * The anonymous object delegates every Store member to the store built by AndroidStoreFactory,
     * so it implements GiftsStore with an empty body. SimpleBootstrapper feeds Action.Init to the
     * executor, which starts the click subscription and cart creation.
     */
    fun create(): GiftsStore = object : GiftsStore,
        Store<GiftsStore.Intent, GiftsStore.State, GiftsStore.Label> by AndroidStoreFactory(
            storeFactory = storeFactory
        ).create(
            name = "GiftsStoreFactory",
            initialState = GiftsStore.State(giftAction),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = { ExecutorImpl(interactor, clicksWrapper, resourceProvider, initCartParams, hostViewModel) },
            reducer = ReducerImpl()
        ) {}

    /**
     * Init is the only action, so executeAction's when covers every case with one branch.
     */
    sealed interface Action {
        object Init : Action
    }

    class ExecutorImpl(
        private val interactor: GiftsInteractor,
        private val clicksWrapper: ClicksWrapper,
        private val resourceProvider: ResourceProvider,
        private val initCartParams: InitCartParams,
        private val hostViewModel: OrderFlowHostViewModel?
    ) : CoroutineExecutor<GiftsStore.Intent, Action, GiftsStore.State, Message, GiftsStore.Label>() {

        /**
         * Assigned only when initCart succeeds. While it is null, addGiftItem, removeGiftItem and
         * toCatalogDetails return without doing anything, so toggles made before the cart exists
         * are dropped.
         */
        private var cartId: UUID? = null

        override fun executeAction(action: Action) {
            when (action) {
                Action.Init -> {
                    // Toggling a gift adds it to or removes it from the cart
                    clicksWrapper.itemClicks
                        .debounce(250)
                        .onEach { itemNomenclature ->
                            if (itemNomenclature.selected) {
                                // Because of the 250 ms debounce, only the last click in a burst
                                // reaches this point, even across different gifts. For example,
                                // selecting at 0 ms and deselecting at 100 ms yields just one
                                // removeGiftItem call, at about 350 ms.
                                addGiftItem(itemNomenclature)
                            } else {
                                removeGiftItem(itemNomenclature)
                            }
                        }
                        .launchIn(scope)

                    // Cart creation runs only with a host view model, because the client id comes
                    // from hostViewModel.company.
                    hostViewModel?.let {
                        scope.launch {
                            // The cast requires the injected params to be
                            // SabyClientsInitCartParams. It sits outside runCatching, so a
                            // different type is not turned into a failure result.
                            val params = initCartParams as SabyClientsInitCartParams

                            // single() needs the flow to emit exactly one value. An empty flow, a
                            // second value or any thrown error becomes a failure inside
                            // runCatching instead of escaping the coroutine.
                            val result = runCatching {
                                interactor.initCart(
                                    initCartParams = params,
                                    clientId = hostViewModel.company.clientId,
                                    companyUuid = params.companyUuid
                                )
                                    .single()
                            }

                            // On success the single emitted value becomes cartId. On failure,
                            // network errors raise ShowNetworkError and other errors raise an
                            // informer, but only when the exception carries a message.
                            if (result.isSuccess) {

                                cartId = result.getOrNull()

                            } else if (result.isFailure) {

                                result.exceptionOrNull()?.let { error ->
                                    if (error.isNetworkErrorWhenInitCart)
                                        publish(GiftsStore.Label.ShowNetworkError)
                                    else error.message?.let {
                                        publish(
                                            GiftsStore.Label.ShowInformer(message = it)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun executeIntent(intent: GiftsStore.Intent) {
            // The reference to state is taken first because the local val state below shadows the
            // executor's state property.
            val getState = ::state
            when (intent) {
                is GiftsStore.Intent.OnProceedButtonClick -> {
                    addGiftsAndClosePanel(intent.dataList)
                }

                is GiftsStore.Intent.CancelGiftSelection -> {
                    // A gift already added is left alone. Otherwise the last toggled gift from
                    // state is copied with selected inverted and passed to removeGiftItem. A
                    // selected=true gift therefore becomes selected=false, is removed by
                    // positionId, and that copy becomes the new state.
                    if (intent.isAdded) return
                    val state = getState()
                    val position = state.giftNomenclature
                    position?.copy(
                        selected = !position.selected
                    )?.let { removeGiftItem(it) }
                }
            }
        }

        /**
         * Sends the gift to the cart through the interactor. The outcome arrives through
         * callbacks: actionOnDone handles the result and dispatches UpdateList, and actionOnError
         * turns ErrorInfo into labels.
         */
        private fun addGiftItem(giftNomenclature: GiftNomenclature) {
            val actionOnDone: (FrameAddItemResult) -> Unit = {
                scope.launch(Dispatchers.Main) {
                    // Any unavailable cart items mean the quantity limit was hit, so an informer
                    // is shown and no navigation happens. Otherwise catalog details open only when
                    // frame data came back. UpdateList is dispatched in both cases.
                    if (it.unavailableCartItems.isNotEmpty()) {
                        publish(
                            GiftsStore.Label.ShowInformer(
                                resourceProvider.getString(R.string.menu_domain_max_allowed_quantity_error)
                            )
                        )
                    } else {
                        it.frameData?.let { frameData ->
                            toCatalogDetails(giftNomenclature.positionId, frameData)
                        }
                    }
                    dispatch(Message.UpdateList(giftNomenclature))
                }
            }

            // Switches to the main dispatcher before publishing. A null ErrorInfo is ignored.
            val actionOnError: ((ErrorInfo?) -> Unit) = {
                scope.launch(Dispatchers.Main) {
                    it?.onErrorInfo()
                }
            }

            hostViewModel?.let {
                val companyUuid = (initCartParams as SabyClientsInitCartParams).companyUuid
                val clientId = hostViewModel.company.clientId
                cartId?.let {

                    scope.launch {
                        interactor.addGiftItem(
                            clientId = clientId.toLong(),
                            companyUuid = companyUuid,
                            id = giftNomenclature.positionId,
                            cartId = it,
                            actionOnDone = actionOnDone,
                            actionOnError = actionOnError
                        )
                            .toFlowable<Unit>()
                            .asFlow()
                            .catch {
                                if (it.localizedMessage.orEmpty().isNotEmpty())
                                    publish(
                                        GiftsStore.Label.ShowInformer(
                                            it.localizedMessage.orEmpty()
                                        )
                                    )
                            }
                            .collect()
                    }
                }
            }
        }

        private fun removeGiftItem(giftNomenclature: GiftNomenclature) {
            // Same error routing as in addGiftItem. Removal has no done callback, so the state
            // update happens after collection instead.
            val actionOnError: ((ErrorInfo?) -> Unit) = {
                scope.launch(Dispatchers.Main) {
                    it?.onErrorInfo()
                }
            }

            hostViewModel?.let {
                cartId?.let {

                    scope.launch {
                        interactor.removeItem(
                            id = giftNomenclature.positionId,
                            cartId = it,
                            actionOnError = actionOnError
                        )
                            .toFlowable<Unit>()
                            .asFlow()
                            .catch {
                                if (it.localizedMessage.orEmpty().isNotEmpty())
                                    publish(
                                        GiftsStore.Label.ShowInformer(
                                            it.localizedMessage.orEmpty()
                                        )
                                    )
                            }
                            .collect()
                        // Runs after collect returns, including when catch swallowed an error, so
                        // the state changes even if the removal failed.
                        dispatch(Message.UpdateList(giftNomenclature))
                    }
                }
            }
        }

        /**
         * Makes no cart calls here. The list is only copied into an ArrayList and handed to
         * whoever handles the label.
         */
        private fun addGiftsAndClosePanel(list: List<GiftNomenclature>) {
            publish(GiftsStore.Label.AddGiftsAndClosePanel(ArrayListExt.asArrayList(list)))
        }

        /**
         * Network errors map to ShowNetworkError. Other errors show their userMessage, and an
         * empty userMessage publishes nothing.
         */
        private fun ErrorInfo.onErrorInfo() {
            if (this.isNetworkError()) {
                publish(GiftsStore.Label.ShowNetworkError)
            } else {
                if (this.userMessage.isNotEmpty()) {
                    publish(GiftsStore.Label.ShowInformer(this.userMessage))
                }
            }
        }

        /**
         * Publishes navigation only when both hostViewModel and cartId are present. The cart id is
         * passed as cartKeyUuid and again as the last positional argument. catalogType and
         * orderFlowType travel as enum ordinals, and catalogType is null when the params have
         * none.
         */
        private fun toCatalogDetails(
            id: PositionId,
            createFrameParams: CreateFrameParams? = null
        ) {
            hostViewModel?.let {
                val params = (initCartParams as SabyClientsInitCartParams)
                cartId?.let { cartId ->
                    val commonCatalogId = CatalogDetailsBy.CommonCatalogId(
                        id = id,
                        catalogType = params.catalogType?.ordinal,
                        cartKeyUuid = cartId,
                        isFirstItemAdded = true,
                        "RESULT_KEY_GIFT_NOT_CHOSEN",
                        createFrameParams = createFrameParams,
                        salePointId = hostViewModel.company.salePointId,
                        clientId = hostViewModel.company.clientId.toLong(),
                        companyUuid = params.companyUuid,
                        orderFlowType = params.orderFlowType.ordinal,
                        true,
                        true,
                        initCartParams = params,
                        currencySign = UtilsPlugin.currencySign,
                        cartId
                    )

                    publish(
                        GiftsStore.Label.ToCatalogDetails(commonCatalogId)
                    )
                }
            }
        }
    }

    /**
     * UpdateList is the only message, and it can carry null.
     */
    sealed interface Message {
        data class UpdateList(val giftNomenclature: GiftNomenclature?) : Message
    }

    class ReducerImpl : Reducer<GiftsStore.State, Message> {

        /**
         * The unchecked cast holds because UpdateList is the only Message subtype. A new subtype
         * would make this throw. Only giftNomenclature is replaced, and every other state field is
         * kept by copy.
         */
        override fun GiftsStore.State.reduce(msg: Message): GiftsStore.State {
            return copy(
                giftNomenclature = (msg as Message.UpdateList).giftNomenclature
            )
        }
    }
}
