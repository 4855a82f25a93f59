/*
 * Builds the MVIKotlin store for the cart screen. The bootstrapper sends Init, which subscribes to
 * cart changes from CartCommandWrapper, and each emitted cart is reduced into State and may lead
 * to a request to close the container. User intents go to ExecutorImpl, which calls the wrapper to
 * add, remove or clear items, dispatches Messages that ReducerImpl turns into new State, and
 * publishes Labels for dialogs, navigation, errors and closing. The cutlery count lives both in
 * State and in wrapper.numberOfCutlery, and the wrapper value seeds the initial state when the
 * StateKeeper holds no saved State.
 */
package ru.gardetra.sbis.cart.store

import android.os.Bundle
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.sbis.cart.CartPlugin
import ru.gardetra.sbis.cart.analytic.ContentType
import ru.gardetra.sbis.cart.analytic.Event
import ru.gardetra.sbis.cart.contract.internal.CartStore
import ru.gardetra.sbis.cart.contract.internal.CartStore.Intent
import ru.gardetra.sbis.cart.contract.internal.CartStore.Label
import ru.gardetra.sbis.cart.contract.internal.CartStore.State
import ru.gardetra.sbis.cart.presentation.controller.CartController
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.ShowNextScreenParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.ChangeCountAction
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import timber.log.Timber
import java.util.UUID

/**
 * Фабрика стора экрана корзины.
 */
internal class CartStoreFactory(
    private val storeFactory: StoreFactory,
    private val wrapper: CartCommandWrapper,
    private val params: CartParams
) {

    /**
     * Internal state changes sent from the executor to the reducer; each one replaces exactly one
     * State field.
     */
    sealed interface Message {
        data class UpdateCart(val cart: Cart) : Message
        data class UpdateIsProceedButtonProgressVisible(val isVisible: Boolean) : Message
        data class ChangeNumberOfCutlery(val count: Int) : Message
        data class ChangeDeliveryWorkMode(val deliveryWorkMode: DeliveryWorkMode) : Message
    }

    class ReducerImpl : Reducer<CartStore.State, Message> {

        /**
         * Returns a copy with one field replaced, so ChangeNumberOfCutlery(3) yields the same
         * state with numberOfCutlery = 3.
         */
        override fun CartStore.State.reduce(msg: Message): CartStore.State = when (msg) {
            is Message.UpdateCart -> copy(cart = msg.cart)
            is Message.UpdateIsProceedButtonProgressVisible -> copy(isProceedButtonProgressVisible = msg.isVisible)
            is Message.ChangeNumberOfCutlery -> copy(numberOfCutlery = msg.count)
            is Message.ChangeDeliveryWorkMode -> copy(deliveryWorkMode = msg.deliveryWorkMode)
        }
    }

    /**
     * Turns the Init action and user intents into wrapper calls, Messages, Labels and analytics
     * events, reading the current State through getState lambdas.
     */
    internal class ExecutorImpl(
        private val wrapper: CartCommandWrapper,
        private val params: CartParams
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Writes the wrapper first and then the state so the two copies of the count agree; the
         * wrapper value is what a newly created store starts with.
         */
        private fun changeNumberOfCutlery(count: Int) {
            wrapper.numberOfCutlery = count
            dispatch(Message.ChangeNumberOfCutlery(count))
        }

        /**
         * While item details are open this is false, so an empty cart that arrives meanwhile does
         * not publish RequestCloseContainer; it is reset in the details return callback.
         */
        private var closeAllowed = true

        private fun loadCart() {
            // Each call subscribes with a new random subscription key, and collection lasts as
            // long as the executor scope.
            scope.launch {
                wrapper.cartChanges(params.initCartParams, subscriptionKey = UUID.randomUUID())
                    .asFlow()
                    .onEach(::processLoadedCart)
                    .catch {
                        // Cancellation is how the scope stops collection, so it is not reported as
                        // a cart error.
                        if (it is CancellationException) return@catch
                        Timber.e(it)
                        // After catch handles an error the flow completes, so no more cart updates
                        // arrive from this subscription.
                        showCartError(it, "loadCart")
                    }
                    .collect()
            }
        }

        /**
         * Загрузить данные о режиме работы доставки.
         */
        private fun loadDeliveryWorkMode() {
            // Runs once per loaded cart because processLoadedCart calls it; a failure is only
            // logged and the previous delivery work mode stays in State.
            scope.launch {
                runCatching {
                    dispatch(
                        Message.ChangeDeliveryWorkMode(
                            deliveryWorkMode = wrapper.getWorkMode(params.companyUuid).await()
                        )
                    )
                }.onFailure(Timber::e)
            }
        }

        /**
         * Only asks for confirmation; the clearing itself runs in onConfirmClearCart.
         */
        private fun onCartClearClick() {
            val label = Label.ShowConfirmationDialog(
                title = R.string.common_catalog_items_design_delete_all_items_alert_dialog_title,
                dialogCode = CartController.DIALOG_CODE_DELETE_ALL_CART_ITEMS,
                positiveButtonText = R.string.common_catalog_items_design_alert_dialog_clear_label
            )
            publish(label)
            sendAnalyticsEvent(Event.CART_CLEAR_CLICK)
        }

        private fun onCartCountChangerClick(
            itemId: UUID,
            action: ChangeCountAction
        ) {
            sendAnalyticsOnCartCountChangerClick(action)
            // The wrapper call is made synchronously and only awaited inside the coroutine; no
            // Message is dispatched here, because State.cart changes only through
            // processLoadedCart.
            val completable = when (action) {
                ChangeCountAction.ADD -> wrapper.add(itemId, params.initCartParams)
                ChangeCountAction.REMOVE -> wrapper.remove(itemId, params.initCartParams)
            }
            scope.launch {
                runCatching {
                    completable.await()
                }.onFailure { throwable ->
                    showCartError(throwable, "onCartCountChangerClick")
                }
            }
        }

        private fun onConfirmClearCart() {
            scope.launch {
                wrapper.clear(params.initCartParams).await()
            }
        }

        private fun onFragmentResult(bundle: Bundle, key: String) {
            // The key must equal this literal; the boolean is read from the bundle under that same
            // key.
            if (key == "CART_PROGRESS_VISIBLE_RESULT_KEY") {
                dispatch(Message.UpdateIsProceedButtonProgressVisible(bundle.getBoolean(key)))
            }
        }

        private fun onItemClick(
            itemId: UUID,
            positionId: PositionId,
            getState: () -> CartStore.State
        ) {
            // If details cannot be opened for the current cart, the click is logged and nothing is
            // published.
            val canOpenItemDetails = CartPlugin.cartUtilsProvider.get().canOpenItemDetails(getState().cart)
            val detailsBy: CatalogDetailsBy? = when {
                canOpenItemDetails -> CartPlugin.cartUtilsProvider.get().createCatalogDetailsParamsFromCart(
                    params = params,
                    cart = getState().cart,
                    itemId = itemId,
                    itemPositionId = positionId
                )
                else -> {
                    Timber.e("onCartItemClick() catalogType = null cart=${getState().cart} itemId=$itemId")
                    null
                }
            }
            detailsBy?.let {
                // Set before publishing so carts emitted while details are shown cannot close the
                // container.
                closeAllowed = false
                val label = Label.ToCatalogItemDetails(detailsBy) {
                    // Runs on return from details: it removes the listener, allows closing again,
                    // and closes now if the cart became empty meanwhile, since that close was
                    // suppressed earlier.
                    publish(Label.RemoveBackStackChangedListener)
                    closeAllowed = true
                    if (getState().cart.items.isEmpty()) {
                        publish(Label.RequestCloseContainer)
                    }
                }
                publish(label)
            }
        }

        private fun onNumberOfCutleryChangerClick(
            quantity: Int,
            changeCount: Int
        ) {
            sendAnalyticsOnNumberOfCutleryChangerClick(changeCount)
            // For example, quantity 2 with changeCount +1 gives 3, while quantity 0 with -1 gives
            // -1 and is ignored; the analytics event is sent either way.
            val newValue = quantity + changeCount
            if (newValue >= 0) {
                changeNumberOfCutlery(newValue)
            }
        }

        private fun onProceedButtonClick(getState: () -> CartStore.State) {
            // Progress stays visible until an OnFragmentResult with the progress key carries
            // false.
            dispatch(Message.UpdateIsProceedButtonProgressVisible(true))
            sendAnalyticsEvent(Event.CARD_PROCEED_BUTTON_CLICK)
            // Sends the cart id and keyUuid to showNextScreenSubject; the store itself does not
            // navigate.
            wrapper.showNextScreenSubject.onNext(
                ShowNextScreenParams(getState().cart.id, params.keyUuid)
            )
        }

        /**
         * Обработать загруженные данные о корзине.
         * @param cart - данные о корзине.
         */
        private fun processLoadedCart(cart: Cart) {
            // The cart is stored before any follow-up, so State is already updated when the close
            // label is published.
            dispatch(Message.UpdateCart(cart))
            val isEmpty = cart.items.isEmpty()
            if (isEmpty) {
                // An empty cart resets the cutlery count to 1 in both State and the wrapper.
                changeNumberOfCutlery(1)
            }
            loadDeliveryWorkMode()
            // Closing needs both an empty cart and no open item details.
            if (isEmpty && closeAllowed) {
                publish(Label.RequestCloseContainer)
            }
        }

        private fun sendAnalyticsEvent(action: Event) {
            // With no company metrics text, no analytics event is sent.
            if (params.companyMetricsText.isEmpty()) return

            sendAnalyticsEvent(params.companyMetricsText, ContentType.CART, action)
        }

        private fun sendAnalyticsOnCartCountChangerClick(action: ChangeCountAction) {
            val event: Event = when (action) {
                ChangeCountAction.ADD -> Event.PLUS_ICON_CLICK
                ChangeCountAction.REMOVE -> Event.MINUS_ICON_CLICK
            }
            sendAnalyticsEvent(event)
        }

        /**
         * A changeCount of zero or less is reported as the minus icon.
         */
        private fun sendAnalyticsOnNumberOfCutleryChangerClick(changeCount: Int) =
            sendAnalyticsEvent(
                if (changeCount > 0)
                    Event.CUTLERY_PLUS_ICON_CLICK
                else
                    Event.CUTLERY_MINUS_ICON_CLICK
            )

        private fun showCartError(
            error: Throwable,
            method: String
        ) {
            // Prefers the CartException user text, otherwise the localized message, which may be
            // null; then no ShowErrorInfo is published but the analytics event is still sent with
            // an empty message.
            val errorUserMessage = if (error is CartException) error.errorUserMessage
                else error.localizedMessage
            errorUserMessage?.run { publish(Label.ShowErrorInfo(this)) }

            ErrorEvent(
                error = ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType(error),
                className = ExecutorImpl::class.java.name,
                methodName = method,
                userMessage = UserMessage.Text(errorUserMessage.orEmpty())
            ).sendAnalyticsErrorEvent()
        }

        override fun executeAction(action: Action) {
            // A function reference, so handlers read the state current at call time, including
            // inside later callbacks.
            val getState = ::state
            when (action) {
                Action.Init -> loadCart()
            }
        }

        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                Intent.OnCartClearClick -> onCartClearClick()
                Intent.OnProceedButtonClick -> onProceedButtonClick(getState)
                Intent.OnConfirmClearCart -> onConfirmClearCart()
                is Intent.OnFragmentResult -> onFragmentResult(intent.bundle, intent.key)
                is Intent.OnCartCountChangeClick -> onCartCountChangerClick(intent.data.first, intent.data.second)
                is Intent.OnCartItemClick -> onItemClick(intent.itemId, intent.positionId, getState)
                is Intent.OnNumberOfCutleryChangeClick -> onNumberOfCutleryChangerClick(intent.data.first, intent.data.second)
                // Only asks the view to show the bottom sheet; no data is loaded here.
                Intent.OnDataLoad -> publish(Label.ShowBottomSheet)
            }
        }
    }

    /**
     * The only bootstrap action; it starts the cart subscription.
     */
    sealed interface Action {
        data object Init : Action
    }

    /**
     * Restores State saved under the State class name key, or starts from the wrapper cutlery
     * count, and registers the same key so the live store state is saved later.
     */
    fun create(stateKeeper: StateKeeper): CartStore =
        object : CartStore, Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).create(
            name = "CoursesListStoreFactory",
            initialState = stateKeeper.consume(CartStore.State::class.toString(), CartStore.State::class) ?: State(
                numberOfCutlery = wrapper.numberOfCutlery
            ),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = { ExecutorImpl(wrapper, params) },
            reducer = ReducerImpl()
        ) {}.also { store ->
            stateKeeper.register(CartStore.State::class.toString()) { store.state }
        }
}
