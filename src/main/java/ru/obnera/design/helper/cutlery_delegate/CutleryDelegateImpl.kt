/*
 * Decides whether to offer cutlery before the delivery cart opens, and adds the cutlery position
 * to the cart when the user accepts. On creation it loads the cutlery position id and the client's
 * feature availability into behavior subjects, and it listens for feature updates that can replace
 * the id subject and reload it. The cart button reads the latest availability and id once, then
 * asks the presenter either to show the adding dialog or to go to the cart. Accepting the dialog
 * calls addItem, which leads to item details, the cart, or an error. checkCutleryCartItem must
 * receive the current cart so the dialog is skipped when cutlery is already there.
 */
package ru.obnera.design.helper.cutlery_delegate

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.obnera.design.R
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.runOnUiThread
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CreateFrameParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.isNetworkError
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.toErrorInfoType
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent

internal class CutleryDelegateImpl(
    private val resultKey: String,
    private val companyUuid: UUID,
    private val interactor: CutleryDelegateContract.Interactor,
    private val presenter: CutleryDelegateContract.Presenter,
    private val clientId: Int,
    private val resourceProvider: ResourceProvider,
) : CutleryDelegateContract.Delegate {
    /**
     * Set only by checkCutleryCartItem. It stays false until a cart is checked, so the dialog can
     * be offered before any cart is seen.
     */
    private var hasCutlery = false
    private val cutleryFeatureAvailableSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * This is a var because a feature update swaps in a fresh subject. Readers that call value get
     * null until the reloaded id arrives.
     */
    private var positionIdSubject: BehaviorSubject<PositionId> = BehaviorSubject.create()
    private val disposables = CompositeDisposable()
    /**
     * This is kept apart from disposables so that a feature update can drop pending cart-button
     * subscriptions, which still hold the replaced subject, without stopping the loading
     * subscriptions.
     */
    private val deliveryCartDisposables = CompositeDisposable()

    /**
     * All three subscriptions start in the constructor, so results can arrive before any click.
     * The behavior subjects replay the latest value to later readers.
     */
    init {
        loadCutleryId()
        subscribeToAvailability()
        subscribeToFeatureUpdates()
    }

    override fun checkCutleryCartItem(cart: Cart) {
        hasCutlery = cart.isContainsCutlery
    }

    override fun isCutleryFeatureAvailableSubject(): BehaviorSubject<Boolean> = cutleryFeatureAvailableSubject

    private fun addCutleryToCart(cartKeyUuid: UUID, salePointId: Int, cartId: UUID) {
        // If the id has not been loaded yet, the click does nothing.
        val positionId = positionIdSubject.value ?: return

        // A menu controller is created for this client and company before every addItem call.
        interactor.createMenuController(clientId, companyUuid)
        disposables += interactor
            .addItem(
                id = positionId,
                cartId = cartId,
                actionOnDone = { r: FrameAddItemResult ->
                    runOnUiThread {
                        // A non-empty list of unavailable items means the position was not added,
                        // and it is reported as the quantity-limit message.
                        if (r.unavailableCartItems.isEmpty()) {
                            val frameData = r.frameData
                            // With frame data the item details screen opens. Without it the flow
                            // goes straight to the cart.
                            if (frameData != null) {
                                openCutleryItemDetails(cartKeyUuid, clientId, salePointId, frameData, cartId)
                            } else {
                                presenter.toDeliveryCart()
                            }
                        } else {
                            presenter.showErrorMessageInformer(
                                resourceProvider.getString(R.string.obnera_design_max_allowed_quantity_error)
                            )
                        }
                    }
                },
                actionOnError = { error: ErrorInfo? ->
                    disposables += runOnUiThread {
                        // A null error shows nothing and sends no analytics.
                        if (error != null) {
                            if (error.isNetworkError()) {
                                presenter.showNetworkErrorInformer()
                                sendErrorAnalytics(
                                    error.toErrorInfoType(),
                                    "addCutlery",
                                    UserMessage.NetworkError
                                )
                            } else {
                                val message = error.userMessage
                                presenter.showErrorMessageInformer(message)
                                sendErrorAnalytics(
                                    error.toErrorInfoType(),
                                    "addCutlery",
                                    UserMessage.Text(message)
                                )
                            }
                        }
                    }
                }
            )
            .subscribe({ }, { e ->
                val message = e.localizedMessage ?: ""
                // An exception without a message shows no informer, but analytics are still sent
                // with empty text.
                if (message.isNotEmpty()) {
                    presenter.showErrorMessageInformer(message)
                }
                sendErrorAnalytics(Error.ExceptionType(e), "addCutlery", UserMessage.Text(message))
            })
    }

    private fun subscribeToAvailability() {
        // A failed query counts as unavailable until an update event arrives.
        disposables += interactor.isNewCutleryFeatureAvailable(clientId)
            .subscribe(
                { result: Boolean -> cutleryFeatureAvailableSubject.onNext(result) },
                { cutleryFeatureAvailableSubject.onNext(false) }
            )
    }

    /**
     * Declining the dialog goes straight to the cart without touching the cart contents.
     */
    override fun onCutleryDialogButtonClick(addCutlery: Boolean, cartKeyUuid: UUID, salePointId: Int, cartId: UUID) {
        if (addCutlery) {
            addCutleryToCart(
                cartId = cartId,
                cartKeyUuid = cartKeyUuid,
                salePointId = salePointId
            )
        } else {
            presenter.toDeliveryCart()
        }
    }

    override fun onDeliveryCartButtonCLick() {
        // A stub position id stands for an unavailable cutlery feature
        deliveryCartDisposables += isCutleryFeatureAvailableSubject().take(1)
            .flatMap { availability ->
                if (availability)
                    // If the id has not arrived yet, this waits for it. take(1) ends the stream
                    // after the first id.
                    positionIdSubject.take(1)
                else
                    Observable.just(PositionId.Companion.stub())
            }
            .subscribe { positionId: PositionId ->
                if (positionId != PositionId.Companion.stub() && !hasCutlery) {
                    // The dialog is reached only with a real id and no cutlery in the cart. For
                    // example, availability true, a loaded id and hasCutlery false show the
                    // dialog, while hasCutlery true or a stub id opens the cart.
                    presenter.showCutleryAddingDialog()
                } else {
                    presenter.toDeliveryCart()
                }
            }
    }

    /**
     * After dispose, a CompositeDisposable disposes anything added to it at once, so the delegate
     * cannot be reused after this call.
     */
    override fun onDestroy() {
        disposables.dispose()
        deliveryCartDisposables.dispose()
    }

    /**
     * Returning from the cutlery details screen always continues to the cart.
     */
    override fun onFragmentResult() {
        presenter.toDeliveryCart()
    }

    private fun loadCutleryId() {
        // On error the stub id is delivered, so the cart opens without offering cutlery.
        disposables += interactor.getCutleryId(companyUuid)
            .subscribe(
                { result -> positionIdSubject.onNext(result) },
                { positionIdSubject.onNext(PositionId.Companion.stub()) }
            )
    }

    /**
     * The class name is always this class, and the method name is passed by the caller.
     */
    private fun sendErrorAnalytics(error: Error, method: String, userMessage: UserMessage) {
        ErrorEvent(
            error = error,
            className = CutleryDelegateImpl::class.java.name,
            methodName = method,
            userMessage = userMessage,
            companyUuid = companyUuid
        ).sendAnalyticsErrorEvent()
    }

    private fun subscribeToFeatureUpdates() {
        disposables += interactor.subscrbeNewCutleryFeatureAvailable()
            .subscribe {
                val id = it.client
                // Events with no client or for another client are ignored. The Int clientId is
                // widened to compare with the Long client.
                if (id != null && id == clientId.toLong()) {
                    // A missing state counts as unavailable.
                    val isAvailable = it.state ?: false
                    cutleryFeatureAvailableSubject.onNext(isAvailable)

                    if (isAvailable) {
                        // A fresh subject drops the old id. Pending cart-button subscriptions are
                        // cleared before the reload so none of them keeps reading the old subject.
                        positionIdSubject = BehaviorSubject.create()
                        deliveryCartDisposables.clear()
                        loadCutleryId()
                    }
                }
            }
    }

    private fun openCutleryItemDetails(
        cartKeyUuid: UUID,
        clientId: Int,
        salePointId: Int,
        frameData: CreateFrameParams,
        cartId: UUID
    ) {
        // The id is read again here. If a feature update replaced the subject after addItem
        // started, the value may be null and no screen opens.
        val positionId = positionIdSubject.value ?: return

        // Catalog and order flow types are passed as enum ordinals here, and as enum values inside
        // initCartParams.
        presenter.toCutleryItemDetails(
            CatalogDetailsBy.CommonCatalogId(
                id = positionId,
                catalogType = CatalogType.DELIVERY_MENU.ordinal,
                cartKeyUuid = cartKeyUuid,
                fragmentResultKey = resultKey,
                createFrameParams = frameData,
                salePointId = salePointId,
                clientId = clientId.toLong(),
                companyUuid = companyUuid,
                orderFlowType = OrderFlowType.FOOD_DELIVERY.ordinal,
                isReservationStage = false,
                createOrderAvailable = true,
                initCartParams = SabyClientsInitCartParams(
                    companyUuid = companyUuid,
                    orderFlowType = OrderFlowType.FOOD_DELIVERY,
                    catalogType = CatalogType.DELIVERY_MENU
                ),
                currencySign = UtilsPlugin.currencySign,
                cartId = cartId
            )
        )
    }
}
