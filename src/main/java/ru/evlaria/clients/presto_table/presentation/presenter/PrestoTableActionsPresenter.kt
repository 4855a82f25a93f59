/*
 * Drives the screen for ordering at a table. It merges server table metadata, locally created
 * draft sales and the cart into adapter item lists and two action-bar state models, then routes
 * clicks to order creation, payment, tips and reviews. Interactor streams subscribed in init keep
 * feeding processLoadingMetadata and mapDataList, which rebuild dataList for the main list.
 * loadTipsReviewDataIfExist and processLoadingTableSale fill either dataList for a lone sale or
 * dataItemList for one chosen sale. attachView runs startOrderFlow once to get clientId and
 * salePointId before the first metadata sync, and wires the adapter click streams that detachView
 * clears. Payment goes through a PaymentSettingsDelegate built per sale to pay, and onDestroy
 * disposes everything and clears the cart unless instance state was saved.
 */
package ru.evlaria.clients.presto_table.presentation.presenter

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import ru.evlaria.clients.common.generated.CloudRespondStatusCode
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.CurrentOrderExceptionStatusCode
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFromTableException
import ru.evlaria.clients.common.generated.OrderRecalcResult
import ru.evlaria.clients.presto_table.PrestoTablePlugin
import ru.evlaria.clients.presto_table.R
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsInteractor
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsViewContract
import ru.evlaria.clients.presto_table.contract.internal.ReviewButtonType
import ru.evlaria.clients.presto_table.presentation.adapter.ActionButtonClickModel
import ru.evlaria.clients.presto_table.presentation.adapter.NomenclatureItemClickBy
import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapterClicksWrapper
import ru.evlaria.clients.presto_table.presentation.model.ActionButtonItem
import ru.evlaria.clients.presto_table.presentation.model.HeaderItem
import ru.evlaria.clients.presto_table.presentation.model.ReviewParams
import ru.evlaria.clients.presto_table.presentation.model.toPurchaseData
import ru.evlaria.clients.presto_table.presentation.view.PrestoTableActionsFragment.Companion.PURCHASE_TIPS_REVIEW_RESULT_KEY
import ru.evlaria.clients.presto_table.presentation.view.PrestoTableActionsFragment.Companion.TIPS_REVIEW_RESULT_KEY
import ru.evlaria.clients.presto_table.presentation.view.table_actions.TableActions
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.evlaria.review.design.review_answer_view.CompanyReview
import ru.evlaria.review.design.review_answer_view.PurchaseReview
import ru.evlaria.review.impl.contract.ReviewConfiguration
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDelegate
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.declaration.feature.payment_settings.PaymentsSettingsParams
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResult
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResultData
import ru.obnera.declaration.feature.review_creator.ui.NewReviewParams
import ru.obnera.declaration.feature.review_creator.ui.ReviewSelectedBlockData
import ru.obnera.declaration.feature.review_creator.ui.ScreenBlockType
import ru.obnera.declaration.feature.review_creator.ui.ScreenConfiguration
import ru.obnera.declaration.feature.review_creator.ui.SelectedBlockData
import ru.obnera.declaration.feature.review_creator.ui.TipsSelectedBlockData
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.call_waiter.CallWaiterButton
import ru.obnera.design.view.tips_review.TipsReviewButton
import ru.obnera.design.view.tips_review.WorkerData
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderActionType
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.PurchaseWorker
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.SumVariant
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.model.order_from_table.OrderStatusType
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.obnera.models.model.order_from_table.TableSale
import ru.obnera.models.model.order_from_table.TableSaleNomenclature
import ru.obnera.models.model.order_from_table.mapToTipsParams
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.servicesCount
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.ChangeCountAction
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.view.CartWidgetParams
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import timber.log.Timber
import java.math.BigDecimal
import java.util.UUID

internal class PrestoTableActionsPresenter(
    private val params: PrestoTableActionsParams,
    private val clicksWrapper: PrestoTableAdapterClicksWrapper,
    private val interactor: PrestoTableActionsInteractor,
    override val routerProxy: RouterProxy<PrestoTableActionsRouter>,
    private val hostViewModel: OrderFlowHostViewModel,
    private val paymentSettingsProvider: PaymentSettingsProvider,
    private val resourceProvider: ResourceProvider,
    private val appNetworkService: AppNetworkService
) : AbstractBasePresenter<PrestoTableActionsViewContract.View, Any>(null), PrestoTableActionsViewContract.Presenter {

    /**
     * Holds subscriptions that live for the whole presenter, including those made in init. It is
     * disposed only in onDestroy, so these subscriptions survive view detach.
     */
    private val disposer = CompositeDisposable()

    /**
     * Holds only the adapter click subscriptions made in attachView. detachView clears it, so a
     * later attach does not subscribe the same click streams twice.
     */
    private val viewDisposer = CompositeDisposable()

    /**
     * Serial holder for the running metadata sync. Setting a new sync in reloadMetadata disposes
     * the previous one, so at most one sync is active.
     */
    private val metadataDisposable = SerialDisposable()

    /**
     * Keeps only the latest review event listener. Each addReview call replaces and disposes the
     * listener registered for the previously shown sale.
     */
    private val reviewDisposable = SerialDisposable()

    /**
     * Serial holder for the promocode lookup and review route started after a
     * PREPARE_TO_SAVE_REVIEW result. Starting a new one cancels the previous one.
     */
    private var promocodeUuidLoadingDisposable = SerialDisposable()

    /**
     * Request for one sale's refreshed data. loadTipsReviewDataIfExist disposes it before starting
     * another, so an older response cannot overwrite a newer one.
     */
    private var tipsReviewDisposable: Disposable? = null

    /**
     * Set once startOrderFlow succeeds, or from restored state. While it is true, attachView skips
     * startOrderFlow and goes straight to loading the support text and metadata.
     */
    private var initStartOrderFlow: Boolean = false

    /**
     * Read in onDestroy: when true the cart is kept, otherwise it is cleared. onDestroy then
     * resets it to false.
     */
    override var hasSaveInstanceState: Boolean = false

    /**
     * Обработчик событий об успешном приеме заказа официантом.
     */
    private var waiterAcceptedEventsSubscription: Subscription? = null

    /**
     * Находимся ли на стадии выбора счета для оплаты (выбора чаевых или отзыва) или просто с отображением всех счетов.
     */
    override var saleChosen: Boolean = false

    /**
     * Данные по счету для отображения второго экрана с детальной информацией об этом счете.
     */
    private var chosenTableSale: TableSale? = null

    /**
     * Starts as a stub and is replaced by every cart emission. isCartNotEmpty counts its services,
     * and that count decides cart blocks and buttons everywhere.
     */
    private var cart: Cart = Cart.stub()

    /**
     * Working copy of the table data. It starts from the screen params and is replaced by
     * processLoadingMetadata and processCreateOrderResult, and its saleList is also edited in
     * place by several methods.
     */
    private var tableMetadata: TableMetadata = params.tableMetadata

    /**
     * Read once from the initial metadata, and later metadata updates do not change it. Together
     * with isAuthorized it decides whether the unauthorized draft flow (draft buttons, opening the
     * purchase page after ordering) applies.
     */
    private var skipUnauthorizedQr: Boolean = tableMetadata.skipUnauthorizedQr

    /**
     * Sales created locally by createOrder, keyed by saleId. An entry stays until a metadata
     * update contains the same saleId, so a new order remains listed before the server reports it.
     */
    private val draftTableSaleMap: HashMap<Long, TableSale> = HashMap()

    /**
     * Items for the main list: all sales, or the lone sale with the cart. These are shown while
     * saleChosen is false.
     */
    private var dataList: ArrayList<BaseItem<Any>> = ArrayList()

    /**
     * Items for the detail list of the chosen sale, shown while saleChosen is true.
     * destroyChosenTableSale replaces it with a new empty list.
     */
    private var dataItemList: ArrayList<BaseItem<Any>> = ArrayList()

    private val companyUuid: UUID by lazy {
        params.companyUuid
    }

    /**
     * Filled by loadOrderSupportText. The payment delegate takes the value that is current at the
     * moment the delegate is built.
     */
    private var orderSupportText: String = ""

    /**
     * Set asynchronously by loadCompanyModel from init. onTipsOrReviewClick reads it, so that load
     * must have finished before tips or a review are opened.
     */
    private lateinit var company: Company

    /**
     * Stays -1 until startOrderFlow succeeds in attachView. It is used in the payment's
     * OrderCreationResult and in cart item details.
     */
    private var clientId: Int = -1

    /**
     * Stays -1 until startOrderFlow succeeds, and is only used in the OrderCreationResult built
     * before payment.
     */
    private var salePointId: Int = -1

    // При выборе счета к оплате подключаем делегат оплаты, при сбросе - отключаем
    private var tableSaleToPay: TableSale? = null
        set(value) {
            field = value
            if (value != null) {
                // Each sale to pay gets a delegate made now, with this sale's payment options and
                // the support text loaded by now; the earlier sale's delegate is detached.
                currentPaymentSettingsDelegate?.detach()
                currentPaymentSettingsDelegate = null
                paymentSettingsDelegate.attach()
            } else {
                // Clearing the sale detaches the current delegate but leaves it cached, so the
                // getter keeps returning that same delegate until a new sale to pay is set.
                paymentSettingsDelegate.detach()
            }
        }

    /**
     * Cache behind paymentSettingsDelegate. A null value means the next read builds a new
     * delegate.
     */
    private var currentPaymentSettingsDelegate: PaymentSettingsDelegate? = null

    /**
     * Builds the delegate on first read and caches it. Its payment types come from tableSaleToPay,
     * or a single web-view option when there is no sale to pay. Fragment results other than the
     * two tips/review keys are forwarded to it by onFragmentResult.
     */
    private val paymentSettingsDelegate: PaymentSettingsDelegate
        get() = currentPaymentSettingsDelegate ?: paymentSettingsProvider.getDelegate(
            params = PaymentsSettingsParams(
                companyUuid = params.companyUuid,
                clientId = params.clientId,
                orderFlowType = OrderFlowType.ORDER_FROM_TABLE,
                orderSupportText = orderSupportText,
                paymentSuccessResultKey = "PRESTO_TABLE_LOYALTY_PAYMENT_SUCCESS_RESULT_KEY",
                closeContentResultKey = "PRESTO_TABLE_LOYALTY_PAYMENT_CLOSE_CONTENT_RESULT_KEY",
                typeList = tableSaleToPay?.paymentOptions
                    ?: listOf(PaymentOption.stub().copy(type = PaymentType.WEB_VIEW))
            ),
            presenter = this,
            hostViewModel = hostViewModel,
            routerProxy = routerProxy
        ).also { currentPaymentSettingsDelegate = it }

    /**
     * Идентификатор отзыва, полученный из события обновления отзыва.
     */
    private var updatedReviewUuid: UUID = UUIDUtils.NIL_UUID

    /**
     * Fixed from the initial params. It makes the call-waiter button visible in the collapsed
     * model, gates it in the open model, and selects TIPS_AND_REVIEW in changeTipsReviewBlock.
     */
    private val waiterEnabled: Boolean =
        params.tableMetadata.availableServices.waiterAvailable

    /**
     * Identifies this company's restaurant-menu cart for the table flow. It is passed to every
     * cart call: changes, add, remove, clear and item details.
     */
    private val cartParams: SabyClientsInitCartParams by lazy {
        SabyClientsInitCartParams(
            companyUuid = params.companyUuid,
            orderFlowType = OrderFlowType.ORDER_FROM_TABLE,
            catalogType = CatalogType.RESTAURANT_MENU,
        )
    }

    /**
     * Fixed from the initial params. Only when it is true does init subscribe to cart changes;
     * otherwise the cart stays the stub and counts as empty.
     */
    private val orderEnabled: Boolean =
        params.tableMetadata.availableServices.orderAvailable

    /**
     * Plugin-wide option. When it is false, an empty cart shows the catalog button instead of the
     * order button (see updateActionsModels).
     */
    private val canShowOrderButton: Boolean =
        PrestoTablePlugin.customizationOptions.orderButtonEnabled

    /**
     * Adapter index of the list button that was last pressed, or -1 when none was. When it is set,
     * setOrderButtonProgressVisible updates that list item; otherwise it updates the open-state
     * model.
     */
    private var actionButtonAdapterPosition: Int = -1

    /**
     * Set by processCreateOrderResult and passed once to updateInfo by the next mapDataList, which
     * then resets it.
     */
    private var wasCreateOrder = false

    /**
     * Becomes true after the first mapDataList on the main list, so showContentWhenFirstLoad calls
     * showContent at most once.
     */
    private var firstLoadList = false

    /**
     * Cleared after checkPhoneNumber reports a bound phone, so later order requests skip the
     * check.
     */
    private var validatePhoneNumberNeeded = true

    /**
     * Model for the expanded action bar. Its catalog click starts order creation rather than
     * opening the catalog.
     */
    override var openStateModel = TableActions(
        showCompanyCatalogClick = { requestCreateOrder() },
    )

    /**
     * Model for the collapsed action bar. Its catalog click asks the view to open the company
     * catalog.
     */
    override var collapsedStateModel = TableActions(
        callWaiterButtonVisible = waiterEnabled,
        showCompanyCatalogClick = { onOrderClick() }
    )

    /**
     * A failed load is only logged, which leaves company unset.
     */
    private fun loadCompanyModel() {
        val disposable = interactor.loadCompany().subscribe(
            { company = it },
            Timber::w
        )
        disposer += disposable
    }

    /**
     * Runs after all fields above are initialised. Each subscription goes to disposer, so it lasts
     * until onDestroy regardless of the view; cart changes are watched only when ordering is
     * enabled.
     */
    init {
        loadCompanyModel()
        if (orderEnabled) {
            subscribeCartChanges()
        }
        subscribeNetworkService()
        subscribeMetadataChanges()
        subscribeWaiterAcceptedEvents()
        subscribePrestoButtonsSubject()
    }

    /**
     * Lets a restored screen skip repeating startOrderFlow in attachView. savedStateParams returns
     * the same flag so it can be saved.
     */
    override fun restoreSavedInstanceState(initStartOrderFlow: Boolean) {
        this.initStartOrderFlow = initStartOrderFlow
    }

    override val savedStateParams get() = initStartOrderFlow

    override fun isAuthorized(): Boolean = interactor.isAuthorized

    private fun hasSales(): Boolean {
        return tableMetadata.saleList.isNotEmpty()
    }

    private fun hasOnlyOneSale(): Boolean {
        return tableMetadata.saleList.size == 1
    }

    private fun isCartNotEmpty(): Boolean {
        return cart.servicesCount() != 0
    }

    /**
     * Returns a stub when the table has no waiter. PurchaseWorker.isStub and isNotStub are then
     * used to tell the two cases apart.
     */
    private fun getWaiter(): PurchaseWorker {
        return tableMetadata.waiter ?: PurchaseWorker.stub()
    }

    /**
     * This check and canAddTips look at the chosen sale, not at a sale passed to
     * changeTipsReviewBlock. Both are false when no sale is chosen.
     */
    private fun canAddReview(): Boolean {
        return chosenTableSale?.actions?.contains(OrderActionType.REVIEW_ORDER) ?: false
    }

    private fun canAddTips(): Boolean {
        return chosenTableSale?.actions?.contains(OrderActionType.PAY_TIPS) ?: false
    }

    /**
     * Checks whether the authorized user's phone is bound. If it is, the flag is cleared before
     * requestCreateOrder is called again, so that call goes straight to createOrder instead of
     * looping back here. If it is not, progress is hidden and the view asks to confirm a phone
     * number. Errors go through processCreateOrderError.
     */
    private fun checkPhoneNumber() {
        val disposable = interactor.checkPhoneNumber()
            .doOnSubscribe { setOrderButtonProgressVisible(true) }
            .doOnSuccess {
                validatePhoneNumberNeeded = !it
                if (it) {
                    requestCreateOrder()
                } else {
                    setOrderButtonProgressVisible(false)
                    mView?.showConfirmPhoneNumberAlertDialog()
                }
            }.subscribe({}, { error -> processCreateOrderError(error, ::checkPhoneNumber.name) })
        disposer += disposable
    }

    private fun requestPayOrder(saleId: Long) {
        setOrderButtonProgressVisible(true)
        startPaymentProcess(saleId)
    }

    /**
     * Looks the sale up in the current metadata; setting tableSaleToPay builds and attaches a
     * fresh payment delegate for it. If no sale has this id, the setter only detaches the delegate
     * and nothing else runs.
     */
    private fun startPaymentProcess(saleId: Long) {
        tableSaleToPay = tableMetadata.saleList.find { it.saleId == saleId }

        tableSaleToPay?.let { sale ->
            val navigateToPaymentScreen = {
                val recalcResult = OrderRecalcResult().apply {
                    choosedPaymentOptionType = PaymentOptionType.WEB_VIEW
                    totalPrice = sale.toPay
                    totalPriceWithoutDiscount = sale.toPay
                }

                hostViewModel.orderCreationResult = (
                    OrderCreationResult(
                        companyUuid = companyUuid,
                        salePointId = salePointId,
                        clientId = clientId,
                        saleUuid = sale.uuid,
                        saleId = sale.saleId,
                        recalcResult = recalcResult
                    )
                )

                hostViewModel.isUserAgreementAccepted = true
                paymentSettingsDelegate.onNavigationButtonClick(false)
                setOrderButtonProgressVisible(false)
            }

            // Для авторизованного пользователя перед оплатой привязываем счет
            if (isAuthorized()) {
                // Authorized users attach the sale first. Navigation happens only after attachSale
                // succeeds, and a failure just restores the button without showing a message.
                val disposable = interactor.attachSale(saleId = saleId, companyUuid = companyUuid)
                    .subscribe(
                        { navigateToPaymentScreen() },
                        { setOrderButtonProgressVisible(false) }
                    )
                disposer += disposable
            } else {
                // Unauthorized users go to payment directly, without attaching the sale.
                navigateToPaymentScreen()
            }
        }
    }

    /**
     * Pushes the flag into the pressed button. If a list button was pressed, that item is swapped
     * for a copy with isAdapterEnabled set to the flag, in whichever list is on screen, and a
     * false flag forgets the position. Otherwise the flag goes to the order or pay button of the
     * open-state model.
     */
    private fun setOrderButtonProgressVisible(isProgressVisible: Boolean) {
        if (actionButtonAdapterPosition != -1) {
            // saleChosen picks the detail list or the main list, matching the list the view
            // currently shows.
            val list = if (saleChosen) dataItemList else dataList
            list.getOrNull(actionButtonAdapterPosition)?.let { baseItem ->
                if (baseItem.data is ActionButtonItem) {
                    val actionItem = baseItem.data

                    // A new list is built instead of editing in place. Example: five items with
                    // the button at index 2 give items 0 and 1, the replaced button, then items 3
                    // and 4; a button at the last index gets nothing appended after it.
                    val resultList = ArrayList<BaseItem<Any>>().apply {
                        addAll(list.subList(0, actionButtonAdapterPosition))

                        add(
                            BaseItem(
                                type = baseItem.type,
                                data = actionItem.copy(isAdapterEnabled = isProgressVisible)
                            )
                        )

                        if (actionButtonAdapterPosition < list.lastIndex) {
                            addAll(list.subList(actionButtonAdapterPosition + 1, list.size))
                        }
                    }

                    if (saleChosen) {
                        dataItemList = resultList
                        showSaleItemData(dataItemList)
                    } else {
                        dataList = resultList
                        showDataList(dataList)
                    }
                }
            }
            // Resetting here means the next call without a new button press updates the action-bar
            // model instead of the list.
            if (!isProgressVisible) {
                actionButtonAdapterPosition = -1
            }
        } else {
            // The order button takes precedence over the pay button when both are visible. If
            // neither is visible, only the view refresh happens.
            if (openStateModel.orderButtonVisible) {
                openStateModel = openStateModel.copy(orderButtonIsEnabled = isProgressVisible)
            } else if (openStateModel.payButtonVisible) {
                openStateModel = openStateModel.copy(payButtonIsEnabled = isProgressVisible)
            }
            mView?.updateActionView()
        }
    }

    /**
     * The order matters here. The view is initialised with the current metadata before any load,
     * and clientId and salePointId come from startOrderFlow before the first reloadMetadata. A
     * restored flow goes straight to loading.
     */
    override fun attachView(view: PrestoTableActionsViewContract.View) {
        super.attachView(view)
        waiterAcceptedEventsSubscription?.enable()

        updateActionsModels()
        view.init(tableMetadata)

        if (!initStartOrderFlow) {
            // If startOrderFlow fails, metadata is not loaded and initStartOrderFlow stays false,
            // so the next attachView tries again.
            disposer += interactor.startOrderFlow()
                .subscribe(
                    { initialData ->
                        clientId = initialData.clientId
                        salePointId = initialData.salePointId
                        initStartOrderFlow = true
                        loadOrderSupportText()
                        reloadMetadata()
                    },
                    { exception: Throwable -> showLoadingError(exception, ::attachView.name) }
                )
        } else {
            loadOrderSupportText()
            reloadMetadata()
        }

        // Adapter click streams live only while a view is attached. Draft item clicks ignore their
        // value and open the purchase page.
        val disposers = listOf(
            clicksWrapper.actionButtonClicks.subscribe(::onProceedButtonClick),
            clicksWrapper.saleItemClicks.subscribe(::onSaleItemClick),
            clicksWrapper.reviewItemClicks.subscribe(::onReviewItemClick),
            clicksWrapper.draftItemClicks.subscribe {
                onPurchaseStubButtonClick()
            }
        )

        for (it in disposers) {
            viewDisposer += it
        }
    }

    /**
     * Detaches the payment delegate only on the detail screen, pauses waiter-accepted events
     * (attachView re-enables them) and drops the click subscriptions, all before the base detach.
     */
    override fun detachView() {
        if (saleChosen) {
            paymentSettingsDelegate.detach()
        }
        waiterAcceptedEventsSubscription?.disable()
        viewDisposer.clear()
        super.detachView()
    }

    override fun error(errorMessage: String, errorTitle: String) {
        mView?.showAlert(errorMessage)
    }

    /**
     * Drops any chosen sale and returns to the list state before syncing. It also runs on every
     * regained network connection.
     */
    override fun forceReloadMetadata() {
        destroyChosenTableSale()
        saleChosen = false
        reloadMetadata()
    }

    /**
     * Does not call the waiter directly. It emits into callWaiterSubject, which
     * subscribePrestoButtonsSubject turns into a callWaiter call with the nil uuid.
     */
    override fun onCallWaiterClick() {
        interactor.callWaiterSubject.onNext(UUIDUtils.NIL_UUID)
    }

    private fun callWaiter(callWaiterUuid: UUID) {
        disposer += interactor.callWaiter(callWaiterUuid)
            .subscribe(
                {},
                { throwable -> showLoadingError(throwable, ::callWaiter.name) }
            )
    }

    /**
     * Both subjects stay subscribed for the presenter's lifetime. Each button-state emission is
     * forwarded to the view through mView.
     */
    private fun subscribePrestoButtonsSubject() {
        disposer += interactor.callWaiterSubject.subscribe { callWaiterUuid ->
            callWaiter(callWaiterUuid)
        }

        disposer += interactor.callWaiterButtonStateSubject.subscribe { active ->
            mView?.setProceedCallWaiterButtonState(active)
        }
    }

    /**
     * Every emission of true, including repeated ones, resets the chosen sale and reloads
     * metadata. False emissions are ignored.
     */
    private fun subscribeNetworkService() {
        disposer += appNetworkService.observer
            .subscribe { isReachable ->
                if (isReachable) {
                    forceReloadMetadata()
                }
            }
    }

    /**
     * Metadata updates are handled here. The sync started by reloadMetadata has its own success
     * value ignored.
     */
    private fun subscribeMetadataChanges() {
        disposer += interactor.tableMetadata
            .subscribe { metadata: TableMetadata ->
                processLoadingMetadata(metadata)
            }
    }

    /**
     * Each cart emission rebuilds the lists with cartChanges set to true, so a lone non-draft sale
     * is redrawn from cached data rather than reloaded.
     */
    private fun subscribeCartChanges() {
        disposer += interactor.cartChanges(cartParams)
            .subscribe { cart: Cart ->
                this.cart = cart
                mapDataList(true)
            }
    }

    /**
     * Called from requestBindPhoneNumberAccepted. After the contact is verified, the account is
     * synced and then checkPhoneNumber runs, which may go on to create the order.
     */
    private fun subscribeVerificationEvent() {
        disposer += interactor.observeContactVerifiedEvent()
            .subscribe { syncCurrentAccount() }
    }

    /**
     * A failed load only logs and keeps the previous text.
     */
    private fun loadOrderSupportText() {
        disposer += interactor.orderSupportText
            .subscribe(
                { supportText -> orderSupportText = supportText },
                { Timber.w(it) }
            )
    }

    /**
     * The subscription object is enabled at once and kept, so attachView and detachView can enable
     * and disable it. onDestroy only drops the reference.
     */
    private fun subscribeWaiterAcceptedEvents() {
        disposer += interactor.subscribeWaiterAcceptedEvent(::orderConfirmed)
            .doOnSuccess {
                it.enable()
                waiterAcceptedEventsSubscription = it
            }.subscribe()
    }

    /**
     * After the waiter accepts, the view is told and data is reloaded for whichever screen is
     * currently shown.
     */
    private fun orderConfirmed() {
        mView?.orderConfirmed()
        reloadData()
    }

    private fun syncCurrentAccount() {
        disposer += interactor.syncCurrentAccount()
            .subscribe { checkPhoneNumber() }
    }

    private fun reloadMetadata() {
        metadataDisposable.set(interactor.startTableMetadataSync().subscribe({}, Timber::w))
    }

    /**
     * Merges fresh metadata with local drafts. Drafts now present in the server data leave
     * draftTableSaleMap; drafts still missing are taken from the previous tableMetadata, appended,
     * and have their price added to the total. Example: a server total of 900 without draft 42
     * worth 300 gives a total of 1200 with the draft at the end. metadata.saleList is extended in
     * place.
     */
    private fun processLoadingMetadata(metadata: TableMetadata) {
        val saleList = metadata.saleList
        var totalSalesPrice = metadata.totalSalesPrice
        for (sale in saleList) {
            draftTableSaleMap.remove(sale.saleId)
        }
        // Добавляем локально созданные счета, которых еще нет в полученных данных
        val draftSales = tableMetadata.saleList.filter { sale ->
            val isDraft = draftTableSaleMap.containsKey(sale.saleId)
            if (isDraft) {
                totalSalesPrice = totalSalesPrice.add(sale.totalPrice)
            }
            isDraft
        }
        saleList.addAll(draftSales)
        tableMetadata = metadata.copy(saleList = saleList, totalSalesPrice = totalSalesPrice)
        mapDataList(false)
    }

    /**
     * Rebuilds dataList. For one sale, a non-draft sale that was not triggered by a cart change is
     * reloaded asynchronously; otherwise the cart with its order button, the review and the sale
     * are shown. Several sales give an optional cart, then one row per sale separated by dividers.
     * With no sales only the cart is shown, without an order button.
     */
    private fun mapDataList(cartChanges: Boolean) {
        val list = ArrayList<BaseItem<Any>>()
        val saleList = tableMetadata.saleList
        val hasOnlyOneSale = hasOnlyOneSale()
        var isSaleLoading = false
        if (saleList.isNotEmpty()) {
            if (hasOnlyOneSale) {
                val sale = saleList.first()
                // Cart updates reuse the cached sale. Only metadata updates trigger a fresh load
                // of a lone non-draft sale, and the list stays empty until processLoadingTableSale
                // fills it.
                isSaleLoading = sale.status != OrderStatusType.DRAFT && !cartChanges
                if (isSaleLoading) {
                    loadTipsReviewDataIfExist(sale.saleId, true)
                } else {
                    if (isCartNotEmpty()) {
                        addCartData(list, cart, true)
                        addDivider(list)
                    }
                    addReview(list, sale)
                    // Inside the list, the sale's pay or draft button is added only when the cart
                    // is not empty. With an empty cart the open-state model shows those buttons
                    // instead.
                    addSaleItemData(list, sale, isCartNotEmpty())
                    updateOnlyOpenActionsModels(!isCartNotEmpty(), sale)
                    changeTipsReviewBlock(sale)
                }
            } else {
                if (isCartNotEmpty()) {
                    addCartData(list, cart, true)
                }
                addDivider(list)
                for (sale in saleList) {
                    // Each row is told whether any sale on the table belongs to another customer.
                    // The value is the same for every row.
                    val hasOtherCustomersSales = saleList.any { !it.currentUserIsCustomer }
                    addItem(
                        list,
                        R.id.presto_table_sale_data,
                        sale.copy(hasOtherCustomersSales = hasOtherCustomersSales)
                    )
                    addDivider(list)
                }
                updateOnlyOpenActionsModels()
            }
        } else {
            if (isCartNotEmpty()) {
                addCartData(list, cart)
            }
            updateOnlyOpenActionsModels(true)
        }
        dataList = list
        // On the detail screen dataList is still rebuilt but nothing is shown, so returning
        // through onTitleClick displays the fresh list.
        if (!saleChosen) {
            // For a lone sale that is loading, showing is left to processLoadingTableSale, so the
            // empty list never replaces the current one.
            if (!isSaleLoading) {
                showDataList(dataList)
            }
            updateActionsModels()
            mView?.updateInfo(!isCartNotEmpty(), tableMetadata, wasCreateOrder)
            // A lone sale sets the tips/review block itself, directly or through
            // processLoadingTableSale. Here the block is recomputed without a main sale.
            if (!hasOnlyOneSale) {
                changeTipsReviewBlock()
            }
            showContentWhenFirstLoad()
            changeBackground()
        }
        wasCreateOrder = false
    }

    /**
     * Refreshes one sale from the interactor, replaces it in tableMetadata.saleList in place and
     * makes it the chosen sale. addToMainList selects the single-sale main list over the detail
     * list. Payment availability comes from the initial params.
     */
    private fun loadTipsReviewDataIfExist(saleId: Long, addToMainList: Boolean, syncWithCloud: Boolean = true) {
        val paymentEnabled = params.tableMetadata.availableServices.paymentEnabled
        tipsReviewDisposable?.dispose()
        tipsReviewDisposable = interactor.updateTableSale(params.tableCodeUuid, saleId, paymentEnabled, syncWithCloud)
            .subscribe(
                { sale: TableSale ->
                    val saleList = tableMetadata.saleList
                    saleList[saleList.indexOfFirst { it.saleId == sale.saleId }] = sale
                    chosenTableSale = sale
                    processLoadingTableSale(sale, addToMainList)
                },
                Timber::w
            )
    }

    /**
     * The main-list variant shows the cart with its order button and adds list buttons for the
     * sale only when the cart is not empty. The detail variant shows no cart and no list buttons,
     * which leaves the pay and draft buttons to the open-state model.
     */
    private fun processLoadingTableSale(tableSale: TableSale, addToMainList: Boolean) {
        if (addToMainList) {
            dataList.clear()
            if (isCartNotEmpty()) {
                addCartData(dataList, cart, true)
                addDivider(dataList)
            }
            addReview(dataList, tableSale)
            addSaleItemData(dataList, tableSale, isCartNotEmpty())
            showDataList(dataList)
            updateOnlyOpenActionsModels(!isCartNotEmpty(), tableSale)
        } else {
            dataItemList.clear()
            addReview(dataItemList, tableSale)
            addSaleItemData(dataItemList, tableSale)
            showSaleItemData(dataItemList)
            updateOnlyOpenActionsModels(true, tableSale)
        }
        mView?.updateInfo(!isCartNotEmpty(), tableMetadata)
        changeTipsReviewBlock(tableSale)
        changeBackground(true)
    }

    /**
     * Undoes a sale selection: detaches payment, cancels a pending sale refresh and empties the
     * detail list. saleChosen is left to the caller.
     */
    private fun destroyChosenTableSale() {
        paymentSettingsDelegate.detach()
        tipsReviewDisposable?.dispose()
        tipsReviewDisposable = null
        chosenTableSale = null
        dataItemList = ArrayList()
    }

    /**
     * Errors are shown and reported by showCartError before being logged. The cart stream delivers
     * the new cart.
     */
    private fun onCountChangerClick(itemUuid: UUID, acton: ChangeCountAction) {
        disposer += when (acton) {
            ChangeCountAction.ADD -> interactor.add(itemUuid, cartParams)
            ChangeCountAction.REMOVE -> interactor.remove(itemUuid, cartParams)
        }.doOnError { throwable -> showCartError(throwable, ::onCountChangerClick.name) }
            .subscribe({}, Timber::w)
    }

    /**
     * Sale items open details by nomenclature id. Cart items open the cart position with the
     * cart's id, the table flow and this company's cart params.
     */
    internal fun onNomenclatureItemClick(param: NomenclatureItemClickBy) {
        val detailsType: CatalogDetailsBy = when (param) {
            is NomenclatureItemClickBy.Sale -> {
                CatalogDetailsBy.SaleItemId(
                    nomenclatureId = param.nomenclatureId,
                    companyUuid = companyUuid,
                    currencySign = UtilsPlugin.currencySign,
                )
            }
            is NomenclatureItemClickBy.Cart -> {
                CatalogDetailsBy.CartItemModel(
                    id = param.itemId,
                    positionId = param.positionId,
                    catalogType = CatalogType.RESTAURANT_MENU.ordinal,
                    cartKeyUuid = cart.id,
                    companyUuid = params.companyUuid,
                    clientId = clientId.toLong(),
                    createOrderAvailable = true,
                    initCartParams = cartParams,
                    orderFlowType = OrderFlowType.ORDER_FROM_TABLE.ordinal,
                    isReservationStage = true,
                    currencySign = UtilsPlugin.currencySign,
                    cartId = cart.id
                )
            }
        }

        routerProxy.executeWithoutThrottle { nomenclatureItemRoute(detailsType) }
    }

    /**
     * The position is stored first, so progress updates target this adapter item. Clicks on other
     * button types only store the position.
     */
    private fun onProceedButtonClick(model: ActionButtonClickModel) {
        actionButtonAdapterPosition = model.position
        when (model.typeId) {
            R.id.presto_table_create_order_button_type -> {
                requestCreateOrder()
            }

            R.id.presto_table_pay_order_button_type -> {
                requestPayOrder(model.saleId)
            }
        }
    }

    private fun requestClearCart() {
        mView?.showConfirmationDialog(
            title = ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_delete_all_items_alert_dialog_title,
            dialogCode = 789654,
            positiveButtonText = ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_alert_dialog_clear_label
        )
    }

    /**
     * The result arrives through the cart stream, not here.
     */
    private fun clearCart() {
        disposer += interactor.clearCart(cartParams).subscribe()
    }

    /**
     * Authorized users go through the phone check until it has once succeeded. Unauthorized users
     * create the order at once.
     */
    private fun requestCreateOrder() {
        if (isAuthorized() && validatePhoneNumberNeeded) {
            /**
             * Проверяем, привязан ли номер телефона авторизованного пользователя,
             * если да, то сразу создаем заказ
             */
            checkPhoneNumber()
        } else {
            createOrder()
        }
    }

    /**
     * Shows progress on subscribe and forgets the pressed button position at the end, whether the
     * call succeeds or fails. orderSend goes only to authorized users or when unauthorized QR is
     * skipped; in the unauthorized draft case processCreateOrderResult opens the purchase page
     * instead.
     */
    private fun createOrder() {
        val disposable = interactor.createOrder()
            .doOnSubscribe { setOrderButtonProgressVisible(true) }
            .doOnSuccess {
                if (isAuthorized() || skipUnauthorizedQr) mView?.orderSend()
            }
            .doFinally {
                actionButtonAdapterPosition = -1
            }
            .subscribe(
                { processCreateOrderResult(it) },
                { processCreateOrderError(it, ::createOrder.name) }
            )
        disposer += disposable
    }

    /**
     * Puts the new sale at the front of saleList and into draftTableSaleMap, so it survives
     * metadata updates until the server reports it. Example: a total of 500 plus a 300 sale gives
     * 800. The cart is then cleared, and its emission rebuilds the lists.
     */
    private fun processCreateOrderResult(tableSale: TableSale) {
        draftTableSaleMap[tableSale.saleId] = tableSale

        val newTotalPrice = tableMetadata.totalSalesPrice.add(tableSale.totalPrice)
        val newList = tableMetadata.saleList.also { it.add(0, tableSale) }

        tableMetadata = tableMetadata.copy(saleList = newList, totalSalesPrice = newTotalPrice)

        wasCreateOrder = true

        clearCart()

        if (!isAuthorized() && !skipUnauthorizedQr) {
            // Открываем страницу заказа при неавторизованном сценарии
            showPurchase(tableSale.uuid)
        }
    }

    /**
     * Restores the button state first, so the user can retry.
     */
    private fun processCreateOrderError(error: Throwable, method: String) {
        setOrderButtonProgressVisible(false)
        showLoadingError(error, method)
        Timber.w(error)
    }

    /**
     * On the detail screen only the chosen sale is refreshed, and not for drafts, which are not
     * loaded from the server here. On the main list a metadata sync starts.
     */
    private fun reloadData() {
        if (saleChosen) {
            chosenTableSale?.let { tableSale: TableSale ->
                if (tableSale.status != OrderStatusType.DRAFT) {
                    loadTipsReviewDataIfExist(tableSale.saleId, hasOnlyOneSale())
                }
            }
        } else {
            reloadMetadata()
        }
    }

    /**
     * Tips/review results from this screen and from the purchase screen take the same path. Any
     * other key goes to the payment delegate.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            TIPS_REVIEW_RESULT_KEY -> processTipsReviewResult(requestKey, bundle)
            PURCHASE_TIPS_REVIEW_RESULT_KEY -> processTipsReviewResult(requestKey, bundle)
            else -> paymentSettingsDelegate.onFragmentResult(requestKey, bundle)
        }
    }

    /**
     * Reached through requestShowNextScreen. The paid sale's purchase page is opened as final and
     * non-draft before tableSaleToPay is cleared, which also detaches the payment delegate.
     */
    private fun onPaymentSuccess() {
        mView?.showSuccessPaymentMessage(ru.obnera.design.R.string.obnera_design_payment_success)
        tableSaleToPay?.let { showPurchase(it.uuid, draft = false, isFinalScreen = true) }
        tableSaleToPay = null
        reloadData()
    }

    /**
     * Results without any screen entries are ignored.
     */
    private fun processTipsReviewResult(requestKey: String, bundle: Bundle) {
        val result: AddReviewResultData? = bundle.getParcelableUniversally(
            key = requestKey,
            clazz = AddReviewResultData::class.java
        )

        val screenResult = result?.screenResult
        if (screenResult == null || screenResult.isEmpty()) {
            return
        }

        onTipsReviewResult(result!!)
    }

    /**
     * TIPS shows success and refreshes the sale, unless a review was also made. REVIEW stores the
     * review uuid on the sale, or null when it was deleted, then reloads if syncWithCloud is set.
     * PREPARE_TO_SAVE_REVIEW fetches a promocode, opens its route and reloads afterwards. Without
     * a chosen sale, the table's first sale is used.
     */
    private fun onTipsReviewResult(
        result: AddReviewResultData,
        syncWithCloud: Boolean = true,
        isReviewDeleted: Boolean = false
    ) {
        val screenResult = result.screenResult
        val isReview = screenResult.contains(AddReviewResult.REVIEW)

        if (screenResult.contains(AddReviewResult.TIPS)) {
            mView?.showSuccessPaymentMessage(ru.obnera.design.R.string.obnera_design_tips_payment_success)
            val tableSale = chosenTableSale ?: tableMetadata.saleList.first()
            if (!isReview) {
                loadTipsReviewDataIfExist(tableSale.saleId, hasOnlyOneSale(), true)
            }
        }
        if (isReview) {
            val tableSale = chosenTableSale ?: tableMetadata.saleList.first()
            val reviewUuid = if (isReviewDeleted) {
                null
            } else {
                result.reviewUuid
            }
            disposer += interactor
                .updateTableSaleResponseUuid(
                    tableQrUuid = params.tableCodeUuid,
                    saleId = tableSale.saleId,
                    responseUuid = reviewUuid
                )
                .doOnSuccess {
                    if (syncWithCloud) {
                        reloadData()
                    }
                }
                .subscribe()
        }
        if (screenResult.contains(AddReviewResult.PREPARE_TO_SAVE_REVIEW)) {
            routerProxy.executeWithoutThrottle {
                promocodeUuidLoadingDisposable.set(
                    interactor.promocodeUuidForReview
                        .flatMap { promocodeUuid ->
                            promocodeReviewRoute(promocodeUuid)
                        }
                        .subscribe(
                            { reloadData() },
                            { error -> Timber.w(error) }
                        )
                )
            }
        }
    }

    /**
     * Non-draft sales are loaded into the detail list. A draft sale is shown at once from the
     * local data.
     */
    private fun onSaleItemClick(saleItem: TableSale) {
        if (saleItem.status != OrderStatusType.DRAFT) {
            loadTipsReviewDataIfExist(saleItem.saleId, false)
        } else {
            addSaleItemData(dataItemList, saleItem, isCartNotEmpty())
            chosenTableSale = saleItem
            changeTipsReviewBlock(saleItem)
            showSaleItemData(dataItemList)
            updateOnlyOpenActionsModels(!isCartNotEmpty(), saleItem)
            mView?.updateActionView()
            requestShowContent()
            changeBackground(true)
        }
    }

    /**
     * Prefers the uuid from the latest review event, so a review saved after the list was built
     * still opens.
     */
    internal fun onReviewItemClick(data: Pair<UUID, String>) {
        routerProxy.executeWithoutThrottle {
            toReviewDetails(
                uuid = updatedReviewUuid.takeIf { it.isNotNil } ?: data.first,
                responseIdo = data.second,
                reviewDetailsTitleAction = ReviewDetailsTitleAction.BACK
            )
        }
    }

    // Добавляет в список блок отзыва по счету, если отзыв есть.
    private fun addReview(list: ArrayList<BaseItem<Any>>, tableSale: TableSale) {
        // Appends to the caller's list rather than a copy.
        val updatedList = list

        val currentReviewUuid = tableSale.reviewUuid ?: UUIDUtils.NIL_UUID
        val reviewIdo = tableSale.responseIdo

        // The listener is registered even when the sale has no review yet, so a later change is
        // still seen.
        setReviewEventListener(reviewUuid = currentReviewUuid, responseIdo = reviewIdo)

        // The item is added only when the sale has a response ido or a non-nil review uuid, and
        // only when a router is present.
        if (reviewIdo.isNotBlank() || currentReviewUuid.isNotNil) {
            routerProxy.router?.let { router ->
                updatedList.add(
                    BaseItem(
                        type = R.id.presto_table_review_item_id,
                        data = ReviewParams(
                            reviewUuid = currentReviewUuid,
                            responseIdo = reviewIdo,
                            deferredReview = router.getReview(
                                ReviewConfiguration(
                                    reviewUuid = currentReviewUuid,
                                    responseIdo = reviewIdo,
                                    hideHeader = false,
                                    backgroundColor = mView?.getReviewBackground()
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Any event updates updatedReviewUuid. A deletion is fed through onTipsReviewResult as a
     * REVIEW result with isReviewDeleted set, which clears the sale's response uuid and reloads.
     */
    private fun setReviewEventListener(reviewUuid: UUID, responseIdo: String) {
        val disposable = interactor.getReviewValueEventListener(reviewUuid = reviewUuid, ido = responseIdo)
            .subscribe { (review, isDeleted) ->
                updatedReviewUuid = review.uuid
                if (isDeleted) {
                    onTipsReviewResult(
                        result = AddReviewResultData(
                            screenResult = arrayListOf(AddReviewResult.REVIEW),
                            reviewUuid = null
                        ),
                        syncWithCloud = true,
                        isReviewDeleted = true
                    )
                }
            }
        reviewDisposable.set(disposable)
    }

    private fun addItem(list: ArrayList<BaseItem<Any>>, itemId: Int, item: Any) {
        list.add(BaseItem(type = itemId, data = item))
    }

    /**
     * A saleId of -1 marks a button that is not tied to a sale, as for the create order button.
     */
    private fun addProceedButton(
        list: ArrayList<BaseItem<Any>>,
        @IdRes typeId: Int,
        @StringRes titleStringResId: Int,
        saleId: Long = -1
    ) {
        list.add(
            BaseItem(
                type = R.id.presto_table_button_data,
                data = ActionButtonItem(typeId = typeId, buttonTextResId = titleStringResId, saleId = saleId)
            )
        )
    }

    /**
     * The data is a theme attribute used for the divider colour.
     */
    private fun addDivider(list: ArrayList<BaseItem<Any>>) {
        list.add(
            BaseItem(
                type = R.id.presto_table_divider_data,
                data = ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor
            )
        )
    }

    private fun addHeader(
        list: ArrayList<BaseItem<Any>>,
        typeId: Int,
        price: BigDecimal,
        toPay: BigDecimal,
        hasTitle: Boolean,
        hasIcon: Boolean,
        tipsSum: BigDecimal = BigDecimal.ZERO,
        iconClickListener: () -> Unit = {}
    ) {
        addItem(list, typeId, HeaderItem(price, toPay, hasTitle, hasIcon, tipsSum, iconClickListener))
    }

    private fun addCartData(
        list: ArrayList<BaseItem<Any>>,
        cart: Cart,
        withOrderButton: Boolean = false
    ) {
        list.add(
            BaseItem(
                type = R.id.presto_table_cart_item_data,
                data = CartWidgetParams(
                    cartId = cart.id,
                    totalPrice = cart.totalPrice,
                    currencySign = UtilsPlugin.currencySign,
                    onCartCountChangeClick = { (itemUuid, action) ->
                        onCountChangerClick(itemUuid, action)
                    },
                    onCartItemClick = { (itemId, positionId) ->
                        onNomenclatureItemClick(
                            NomenclatureItemClickBy.Cart(itemId = itemId, positionId = positionId)
                        )
                    },
                    onRemoveAllClick = { requestClearCart() },
                    totalPriceSize = NumberDecoratorFontSize.Defaults.X4L
                )
            )
        )

        if (withOrderButton) {
            addProceedButton(
                list = list,
                typeId = R.id.presto_table_create_order_button_type,
                titleStringResId = R.string.presto_table_order_button_text
            )
        }
    }

    /**
     * Recursive. The image style is chosen per level: every item gets CIRCLE when any item at that
     * level has an image. Indexes are strings joined by concatenation, so child 0 of item "2" is
     * "20". Nested items are FOLDER_ITEM; top-level items are FOLDER_ROOT when they have
     * modifiers, else SINGLE_ITEM.
     */
    private fun addPurchaseDataItems(
        list: ArrayList<BaseItem<Any>>,
        nomenclatures: List<TableSaleNomenclature>,
        parentIndex: String = ""
    ) {
        val imageType = if (nomenclatures.any { it.image.isNotBlank() }) {
            ReceiptData.ImageType.CIRCLE
        } else {
            ReceiptData.ImageType.NO_IMAGE
        }
        val isModifier = parentIndex.isNotEmpty()
        nomenclatures.forEachIndexed { index, nomenclature ->
            val onItemClick: (PurchaseData) -> Unit = {
                nomenclature.id?.let { onNomenclatureItemClick(NomenclatureItemClickBy.Sale(it)) }
            }
            val displayType = when {
                isModifier -> PurchaseData.DisplayType.FOLDER_ITEM
                nomenclature.subNomenclatures.isEmpty() -> PurchaseData.DisplayType.SINGLE_ITEM
                else -> PurchaseData.DisplayType.FOLDER_ROOT
            }
            val itemIndex = parentIndex + index
            addItem(
                list,
                R.id.presto_table_nomenclature_id,
                nomenclature.toPurchaseData(imageType, onItemClick, displayType, parentIndex, itemIndex)
            )
            // Модификаторы позиции добавляются следом за ней
            addPurchaseDataItems(list, nomenclature.subNomenclatures, itemIndex)
        }
    }

    override fun updateSubtitleList() {
    }

    /**
     * Adds a header with prices and tips, then the positions, then at most one button. The pay
     * button needs a non-draft sale and the draft button needs a draft, so both can never appear.
     * Buttons are added only when canHasButton is true.
     */
    private fun addSaleItemData(
        list: ArrayList<BaseItem<Any>>,
        item: TableSale,
        canHasButton: Boolean = false
    ) {
        val hasTitleAction = item.toPay.isNotNil

        val withOrderButton = canHasButton && needToAddPayButton(item)
        // The draft button is only for unauthorized users, and only when unauthorized QR is not
        // skipped.
        val withDraft = canHasButton && item.status == OrderStatusType.DRAFT && !isAuthorized() && !skipUnauthorizedQr

        addHeader(
            list = list,
            typeId = R.id.presto_table_sale_item_header_data,
            price = item.totalPrice,
            toPay = item.toPay,
            hasTitle = hasTitleAction,
            hasIcon = false,
            tipsSum = item.tipsSum ?: BigDecimal.ZERO
        )

        addPurchaseDataItems(list, item.nomenclatures)

        when {
            withOrderButton -> {
                addProceedButton(
                    list = list,
                    typeId = R.id.presto_table_pay_order_button_type,
                    titleStringResId = ru.obnera.design.R.string.obnera_design_order_flow_navigation_button_pay,
                    saleId = item.saleId
                )
            }
            withDraft -> {
                addItem(list, R.id.presto_table_draft_button, Unit)
            }
        }
    }

    // Оплатить можно счет с действием оплаты, если это не черновик
    private fun needToAddPayButton(sale: TableSale) =
        sale.actions.contains(OrderActionType.PAY_FOR_ORDER) && sale.status != OrderStatusType.DRAFT

    /**
     * The view gets true for a main sale, or when the table has fewer than two sales.
     */
    private fun changeBackground(hasMainSale: Boolean = false) {
        mView?.changeBackground(hasMainSale || tableMetadata.saleList.size < 2)
    }

    /**
     * The type needs a main sale and either a real waiter or one sale plus a non-empty cart. Then
     * waiterEnabled gives TIPS_AND_REVIEW, else REVIEW when the chosen sale allows tips or a
     * review, else NOTHING. Example: stub waiter, one sale, non-empty cart, waiter disabled and
     * review allowed give REVIEW.
     */
    private fun changeTipsReviewBlock(mainSale: TableSale? = null) {
        val canAddTips = canAddTips()
        val canAddReview = canAddReview()
        val type = if ((PurchaseWorker.isNotStub(getWaiter()) || hasOnlyOneSale() && isCartNotEmpty()) && mainSale != null) {
            when {
                waiterEnabled -> ReviewButtonType.TIPS_AND_REVIEW
                canAddTips || canAddReview -> ReviewButtonType.REVIEW
                else -> ReviewButtonType.NOTHING
            }
        } else {
            ReviewButtonType.NOTHING
        }
        // hasButton is true when the main sale would show a pay button, or the draft button in the
        // unauthorized flow.
        val hasButton = mainSale != null && needToAddPayButton(mainSale) ||
            mainSale?.status == OrderStatusType.DRAFT && !isAuthorized() && !skipUnauthorizedQr
        if (type == ReviewButtonType.TIPS_AND_REVIEW) {
            // With TIPS_AND_REVIEW the waiter is shown even when the chosen sale allows neither
            // tips nor a review (ONLY_WAITER).
            val state = when {
                canAddTips && canAddReview -> TipsReviewButton.State.TIPS_AND_REVIEW
                canAddTips -> TipsReviewButton.State.ONLY_TIPS
                canAddReview -> TipsReviewButton.State.ONLY_REVIEW
                else -> TipsReviewButton.State.ONLY_WAITER
            }
            val waiter = getWaiter()
            mView?.changeTipsReviewButton(WorkerData(waiter.imageUrl, waiter.name), state, hasButton)
        }
        if (type == ReviewButtonType.REVIEW) {
            mView?.changeReviewButton(hasButton)
        }
        mView?.setDisplayedReviewButtonType(type)
    }

    /**
     * Recomputes the collapsed model from the cart, sales and drafts. Example: ordering on, empty
     * cart, order button turned off by the plugin, no sales and no drafts give orderWithoutButton
     * true and showOrderButton false, and the catalog button is shown. The draft button needs
     * local drafts and the unauthorized flow.
     */
    private fun updateActionsModels() {
        val cartNotEmpty = isCartNotEmpty()
        val hasSales = hasSales()
        val orderWithoutButton = orderEnabled && !cartNotEmpty && !canShowOrderButton
        val showOrderButton = orderEnabled && !cartNotEmpty && canShowOrderButton
        val hasDrafts = draftTableSaleMap.size > 0
        val showDraftButton = hasDrafts && orderWithoutButton && !isAuthorized() && !skipUnauthorizedQr
        val showCatalogButton = (hasSales || hasDrafts) && orderWithoutButton || !hasSales && orderEnabled && !showOrderButton
        val waiter = getWaiter()
        // Uses the waiter appearance when the table has a real waiter, otherwise the title
        // appearance.
        val appearance = if (PurchaseWorker.isNotStub(waiter)) {
            CallWaiterButton.Appearance.WAITER
        } else {
            CallWaiterButton.Appearance.TITLE
        }
        collapsedStateModel = collapsedStateModel.copy(
            cartVisible = isCartNotEmpty(),
            orderButtonVisible = showOrderButton,
            draftButtonVisible = showDraftButton,
            catalogButtonVisible = showCatalogButton,
            callWaiterButtonAppearance = appearance,
            waiter = waiter,
            cart = cart,
            hasSales = hasSales
        )
        openStateModel = openStateModel.copy(
            callWaiterButtonAppearance = appearance,
            waiter = waiter
        )
    }

    /**
     * Updates only the open model and resets both button enabled flags to false. The call-waiter
     * button shows only without a real waiter, and only when there is a cart but no sales, or a
     * main sale with an empty cart or more than one sale.
     */
    private fun updateOnlyOpenActionsModels(canHasButton: Boolean = false, mainSale: TableSale? = null) {
        val showCallWaiterButton = waiterEnabled && PurchaseWorker.isStub(getWaiter()) &&
            (isCartNotEmpty() && !hasSales() || mainSale != null && (!isCartNotEmpty() || !hasOnlyOneSale()))
        val showOrderButton = canHasButton && isCartNotEmpty()
        val showPayButton = canHasButton && (mainSale?.let { needToAddPayButton(it) } ?: false)
        val isDraft = mainSale?.status == OrderStatusType.DRAFT
        val showDraftButton = canHasButton && draftTableSaleMap.size > 0 && isDraft && orderEnabled &&
            !isAuthorized() && !skipUnauthorizedQr
        // Состояние прогресса на кнопках сбрасывается
        openStateModel = openStateModel.copy(
            callWaiterButtonVisible = showCallWaiterButton,
            orderButtonVisible = showOrderButton,
            payButtonVisible = showPayButton,
            draftButtonVisible = showDraftButton,
            orderButtonIsEnabled = false,
            payButtonIsEnabled = false
        )
    }

    /**
     * firstLoadList is set even when there are no sales, so if the first build has none, later
     * builds with sales do not call showContent here.
     */
    private fun showContentWhenFirstLoad() {
        if (hasSales() && !firstLoadList) {
            mView?.showContent()
        }
        firstLoadList = true
    }

    /**
     * Passes a copy, so later edits of dataList, such as the clear in processLoadingTableSale, do
     * not change the list the view holds.
     */
    private fun showDataList(dataList: ArrayList<BaseItem<Any>>) {
        mView?.showDataList(ArrayList(dataList))
    }

    private fun showSaleItemData(dataList: ArrayList<BaseItem<Any>>) {
        mView?.showSaleItemData(ArrayList(dataList))
    }

    /**
     * Reports the error with this class name as its source and with the company uuid.
     */
    private fun sendAnalyticsErrorEvent(error: Error, method: String, userMessage: UserMessage) {
        val name = PrestoTableActionsPresenter::class.java.name
        ErrorEvent(error, name, method, userMessage, params.companyUuid).sendAnalyticsErrorEvent()
    }

    /**
     * A CartException carries its own user message; other errors use their localized message. Only
     * a non-empty message is shown, but every error is reported.
     */
    private fun showCartError(error: Throwable, method: String) {
        val errorUserMessage = if (error is CartException) {
            error.errorUserMessage
        } else {
            error.localizedMessage ?: ""
        }
        if (errorUserMessage.isNotEmpty()) {
            mView?.showErrorInfo(errorUserMessage)
        }
        sendAnalyticsErrorEvent(Error.ExceptionType(error), method, UserMessage.Text(errorUserMessage))
    }

    /**
     * Network errors from either exception type show the network informer. Other
     * CurrentOrderException errors show a confirm dialog. Everything else shows a loading error
     * with the SbisException user message or the localized message.
     */
    private fun showLoadingError(error: Throwable, method: String = "") {
        val isNetworkError =
            error is OrderFromTableException && error.errorStatus == CloudRespondStatusCode.NETWORK_ERROR ||
                error is CurrentOrderException && error.errorStatus == CurrentOrderExceptionStatusCode.NETWORK_ERROR
        when {
            isNetworkError -> {
                sendAnalyticsErrorEvent(Error.ExceptionType(error), method, UserMessage.NetworkError)
                mView?.showNetworkErrorInformer()
            }
            error is CurrentOrderException -> {
                sendAnalyticsErrorEvent(Error.ExceptionType(error), method, UserMessage.Text(error.errorUserMessage))
                mView?.showCurrentOrderErrorConfirmDialog(error.errorMessage, error.errorUserMessage)
            }
            else -> {
                val errorUserMessage = if (error is SbisException) {
                    error.errorUserMessage
                } else {
                    error.localizedMessage ?: ""
                }
                sendAnalyticsErrorEvent(Error.ExceptionType(error), method, UserMessage.Text(errorUserMessage))
                mView?.showLoadingError(errorUserMessage)
            }
        }
    }

    /**
     * Maps company fields positionally into the review screen's company model.
     */
    private fun Company.toCompanyReview() = CompanyReview(
        uuid,
        clientId,
        socialGroupUuid,
        design.logoImage.thumbUrl,
        name,
        address.fullAddress,
        onlineAccount,
        "",
        design.bannerColorInt,
        design.categoryIcon,
        design.headerStyle.ordinal
    )

    override fun requestShowContent() {
        mView?.showContent()
    }

    /**
     * The payment flow's next-screen request is treated as a successful payment.
     */
    override fun requestShowNextScreen() {
        onPaymentSuccess()
    }

    override fun onOrderClick() {
        mView?.requestShowCompanyCatalog()
    }

    /**
     * Does nothing when no sale is chosen.
     */
    override fun onPayClick() {
        chosenTableSale?.let { tableSale ->
            requestPayOrder(tableSale.saleId)
        }
    }

    /**
     * Needs a chosen sale and the company loaded in init. The screen gets a TIPS block when the
     * chosen sale allows tips and a REVIEW block when it allows a review. The waiter is passed
     * only for tips, and the opening block is tips when allowed, else review.
     */
    override fun onTipsOrReviewClick() {
        val target = chosenTableSale ?: return
        val destinations = hashSetOf<ScreenBlockType>()
        val isTips = canAddTips()
        if (isTips) destinations.add(ScreenBlockType.TIPS)
        if (canAddReview()) destinations.add(ScreenBlockType.REVIEW)
        val worker = if (isTips) {
            tableMetadata.waiter ?: PurchaseWorker.stub()
        } else {
            PurchaseWorker.stub()
        }
        val data: SelectedBlockData = if (isTips) {
            TipsSelectedBlockData(SumVariant.stub())
        } else {
            ReviewSelectedBlockData(0)
        }

        // The fund holder is fetched first. On failure only a log line is written and nothing
        // opens.
        disposer += interactor.getTipsFundHolder(companyUuid)
            .subscribe({ tipsFundsHolder ->
                val params = NewReviewParams(
                    reviewParams = company.toCompanyReview(),
                    purchase = PurchaseReview(
                        saleId = target.saleId,
                        orderUuid = target.uuid,
                        time = target.openedDateTime,
                        sum = target.totalPrice
                    ),

                    tipsParams = target.mapToTipsParams(
                        waiterUuid = worker.uuid,
                        company = company,
                        fundHolderUuid = tipsFundsHolder
                    ),

                    screenConfiguration = ScreenConfiguration(
                        blocks = destinations,
                        selectedBlockData = data,
                        resultBundleKey = TIPS_REVIEW_RESULT_KEY
                    ),
                    newEmployee = worker,
                    type = PurchaseType.RESTAURANT_TABLE_BOOKING
                )

                routerProxy.executeWithoutThrottle {
                    onTipsOrReviewRoute(params)
                }
            }, { error -> Timber.w(error) })
    }

    /**
     * On the detail screen this goes back to the main list: it drops the chosen sale, resets the
     * open model and the tips block, and shows the already built dataList. saleChosen is not
     * changed here.
     */
    override fun onTitleClick() {
        if (saleChosen) {
            destroyChosenTableSale()
            updateOnlyOpenActionsModels()
            mView?.updateInfo(!isCartNotEmpty(), tableMetadata)
            changeTipsReviewBlock()
            showDataList(dataList)
        } else {
            mView?.showContent()
        }
        changeBackground()
    }

    /**
     * Subscribes to verification before opening the binding route, so the verified event leads to
     * an account sync and a new phone check.
     */
    override fun requestBindPhoneNumberAccepted() {
        subscribeVerificationEvent()
        routerProxy.executeWithoutThrottle {
            bindPhoneNumberAcceptedRoute()
        }
    }

    override fun onConfirmClearCart() {
        clearCart()
    }

    /**
     * With one sale, its purchase page opens. With several, the chosen sale's page opens, or
     * content is shown when none is chosen. With no sales and no chosen sale nothing happens.
     */
    override fun onPurchaseStubButtonClick() {
        val sale = chosenTableSale
        val saleList = tableMetadata.saleList

        if (saleList.size == 1) {
            showPurchase(saleList.first().uuid)
        } else {
            if (sale != null) {
                showPurchase(sale.uuid)
            } else if (saleList.isNotEmpty()) {
                requestShowContent()
            }
        }
    }

    /**
     * The defaults open a draft purchase page that is not final. Without network, only the network
     * informer is shown.
     */
    private fun showPurchase(
        saleUuid: UUID,
        draft: Boolean = true,
        isFinalScreen: Boolean = false
    ) {
        val purchaseParam = PurchaseDetailsParamBy.PrestoTableOrder(
            saleUuid,
            companyUuid,
            draft,
            PURCHASE_TIPS_REVIEW_RESULT_KEY,
            tableMetadata.availableServices.waiterAvailable,
            isFinalScreen
        )
        if (appNetworkService.isReachable) {
            routerProxy.executeWithoutThrottle(ShowPurchaseAction(purchaseParam))
        } else {
            mView?.showNetworkErrorInformer()
        }
    }

    override fun onPrepaymentDialogNextClick() {
        paymentSettingsDelegate.onPrepaymentDialogNextClick()
    }

    /**
     * The cart is cleared unless state was saved. Then every holder is disposed and the chosen
     * sale is dropped. Subscriptions in disposer end here, not at detach.
     */
    override fun onDestroy() {
        paymentSettingsDelegate.onDestroy()
        if (!hasSaveInstanceState) {
            clearCart()
        }
        hasSaveInstanceState = false
        waiterAcceptedEventsSubscription = null
        metadataDisposable.dispose()
        reviewDisposable.dispose()
        promocodeUuidLoadingDisposable.dispose()
        disposer.dispose()
        viewDisposer.dispose()
        destroyChosenTableSale()
        routerProxy.onDestroy()
        super.onDestroy()
    }

}
