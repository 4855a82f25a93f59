/*
 * Drives the catalog item card screen. It loads the nomenclature and its processed model from
 * CustomCatalogDataSource, prepares a cart frame, and mirrors the frame's quantity and price into
 * the view. From there it either commits the frame to the cart or opens side screens through the
 * router proxy. attachView starts everything: it calls initFrame, whose success subscribes to
 * frame state changes, and it listens to the data source's shared subjects filtered by
 * instanceUuid. Every cart action first passes through initCartIfNeeded, which may create a cart
 * and store cartId before the action runs. Flags such as restoreState, createFrameInitialized,
 * modifiersLoaded and isAddingToCartProcess decide which steps may run, and all subscriptions go
 * into one CompositeDisposable that is cleared in onDestroy.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.saby.clients.cart.generated.CartExceptionStatusCode
import ru.gardetra.saby.clients.cart.generated.UnavailableCartItem
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.catalog.generated.CategoryType
import ru.gardetra.sbis.catalog_item_details.R
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsViewContract
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.common.util.runOnUiThread
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.map
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.NomenclatureBindingModel
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AdditionalNomenclaturesType
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListFragmentResultData
import ru.gardetra.sbis.custom_catalog_data_source.CustomCatalogDataSource
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.order_message.Nomenclature
import ru.gardetra.sbis.order_message.OrderMessageNomenclatures
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.saby_menu.generated.ARCBMenuFrameCommitResult
import ru.gardetra.sbis.saby_menu.generated.CatalogDetailsModel
import ru.gardetra.sbis.saby_menu.generated.MenuFrameCommitResult
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent as sendAppMetricaErrorEvent
import timber.log.Timber

/**
 * Презентер для карточки номенклатуры.
 *
 * @property paramBy              входящий класс с параметрами получения данных
 * @property customCatalogDataSource - источник данных
 * @property routerProxy              - прокси для роутера
 */
internal class CatalogItemDetailsPresenter(
    private val paramBy: CatalogDetailsBy,
    private val customCatalogDataSource: CustomCatalogDataSource,
    override val routerProxy: RouterProxy<CatalogItemDetailsRouter>
) : AbstractBasePresenter<CatalogItemDetailsViewContract.View, Any>(null),
    CatalogItemDetailsViewContract.Presenter {

    /**
     * Random per presenter. It tags every request to the data source and is used to filter the
     * source's shared subjects. It is also the suffix of modifierListFragmentResultKey, so results
     * meant for another card are ignored.
     */
    override var instanceUuid = UUID.randomUUID().toString()

    //Диспозер
    private val disposer = CompositeDisposable()

    //Признак, что экран показан в state VIEW
    private val isViewStage = !paramBy.isReservationStage

    //Параметры для получения фрейма
    private val frameParamBy by lazy {
        // Built on first access from paramBy and the instanceUuid current at that moment; later
        // changes to instanceUuid are not reflected here.
        paramBy.map(instanceUuid)
    }

    //Данные для отображения
    private var model: Any? = null

    //Текущее находящееся в корзине количество
    private var choseCount = 0

    //Сабжект, через который сообщения об ошибках корзины показываются не чаще раза в 2 секунды
    private val cartErrorSubject: Subject<String> = PublishSubject.create()

    //Признак восстановления состояния экрана
    private var restoreState = false

    //Признак, что имеются характеристики товара
    private var hasCharacteristics = false

    //Признак, что можно добавить товар в корзину
    private var canAddToCart = false

    //Признак, что фрейм инициализирован
    private var createFrameInitialized = false

    //Признак, имеются ли модификаторы
    private var hasModifiers = false

    //Признак, что происходит процесс добавления в корзину
    private var isAddingToCartProcess = false

    //Загружены ли модификаторы
    private var modifiersLoaded = true

    //Идентификатор корзины
    private var cartId = paramBy.cartId

    //Идентификатор фрейма и строки в корзине
    private val cartKeyUuid = when (paramBy) {
        is CatalogDetailsBy.CommonCatalogId -> paramBy.cartKeyUuid
        is CatalogDetailsBy.CartItemModel -> paramBy.cartKeyUuid
        else -> UUIDUtils.NIL_UUID
    }

    //Параметры для инициализации корзины при переходе в stage VIEW
    private val initCartParams = paramBy.initCartParams

    init {
        // Subscribed at construction, so cart errors pushed before attachView still pass through
        // the throttle. While no view is attached, mView is null and such a message is dropped.
        subscribeCartErrorSubject()
    }

    /**
     * Добавление в корзину
     */
    private fun addToCart() {
        // Holds the handle of the running commit. It is set from the subscribe callback and
        // released by doFinally once the commit reports back.
        var asyncResult: AsyncResult? = null

        // Освобождение результата асинхронной операции
        fun doFinally() {
            asyncResult?.dispose()
            asyncResult = null
        }

        // A commit starts only when none is running, when any opened modifier list has reported
        // its modifiers loaded, and when a cart exists. Otherwise the call does nothing.
        if (!isAddingToCartProcess && modifiersLoaded && cartId != null) {
            // Set before the request so that repeated taps during the commit are ignored; every
            // outcome path below clears it again.
            isAddingToCartProcess = true
            disposer += customCatalogDataSource.commitAsync(
                false,
                cartId!!,
                object : ARCBMenuFrameCommitResult {
                    override fun onError(errorInfo: ErrorInfo) {
                        // Cleared on the callback's own thread; the UI work is posted to the main
                        // thread right after.
                        isAddingToCartProcess = false
                        // The posted task is kept in disposer, so it is dropped if the presenter
                        // is destroyed before it runs.
                        disposer += runOnUiThread {
                            addToCartError(errorInfo, "addToCart")
                            doFinally()
                        }
                    }

                    override fun onDone(result: MenuFrameCommitResult) {
                        disposer += runOnUiThread {
                            isAddingToCartProcess = false
                            val error = result.error
                            val unavailableItems = result.unavailableCartItems
                            // A server error wins over unavailable items. Only a commit with
                            // neither closes the card and reports isAdded = true to the caller.
                            when {
                                error != null -> addToCartError(error, "addToCart")
                                !unavailableItems.isNullOrEmpty() -> showStopListErrorMessage(unavailableItems)
                                else -> onBackPressed(true)
                            }
                            doFinally()
                        }
                    }
                },
                instanceUuid
            )
                .subscribe(
                    { asyncResult = it }
                ) { throwable ->
                    isAddingToCartProcess = false
                    // This is a failure to start the commit at all. A non-empty message is shown
                    // directly rather than through the throttled subject, and the error is
                    // reported to analytics.
                    throwable.localizedMessage?.takeIf { it.isNotEmpty() }?.let { mView?.showLoadingError(it) }
                    sendAnalyticsErrorEvent(
                        error = Error.ExceptionType(throwable),
                        method = "addToCart",
                        userMessage = UserMessage.Text(throwable.localizedMessage ?: "")
                    )
                }
        }
    }

    /**
     * При ошибке добавления в корзину
     *
     * @param errorInfo информация об ошибке
     * @param method    метод, в котором произошла ошибка
     */
    private fun addToCartError(errorInfo: ErrorInfo, method: String) {
        // Коды ошибок выбора модификаторов
        when (errorInfo.errorCode.toShort().toInt()) {
            // These seven codes are treated as modifier selection problems and go to the modifier
            // error UI; every other code goes to the generic network or message handling.
            102,
            103,
            107,
            101,
            109,
            105,
            106 -> {
                mView?.showSelectingModifiersError(errorInfo.userMessage)
            }
            else -> {
                showNetworkErrorOrErrorMessage(errorInfo, method)
            }
        }
    }

    /**
     * Изменить данные корзины после сообщения об изменении состояния фрейма
     *
     * @param quantity   новое кол-во товара в корзине
     * @param totalPrice итоговая стоимость товара
     */
    private fun changeCartData(quantity: Int, totalPrice: BigDecimal? = null) {
        // choseCount is what changeCountInCart compares against, so it must follow every frame
        // state. A missing total is shown as zero.
        choseCount = quantity
        mView?.changeQuantity(quantity)
        mView?.changePrice(totalPrice ?: BigDecimal.ZERO)
    }

    /**
     * Изменить кол-во добавленного в корзину товара
     *
     * @param countChange на сколько изменить текущее кол-во
     */
    private fun changeCountInCart(countChange: Int) {
        // Dropping below one item is allowed only on a card opened from the cart, where it removes
        // the line and then closes the card. For example, choseCount 1 with countChange -1 on a
        // catalog card simply returns.
        val isNeedGoBack = choseCount + countChange < 1
        if (isNeedGoBack && paramBy !is CatalogDetailsBy.CartItemModel) {
            return
        }

        // Only the sign of countChange matters: any negative change removes exactly one unit,
        // anything else adds one. The new quantity is not set here; it arrives later through the
        // frame state subscription.
        val observable = if (choseCount + countChange < choseCount)
            customCatalogDataSource.removeItem(1.0, instanceUuid)
        else
            customCatalogDataSource.addItem(1.0, instanceUuid)

        // Errors go through cartErrorSubject, so a burst of failures shows at most one message per
        // two seconds.
        disposer += observable
            .subscribe({ if (isNeedGoBack) onBackPressed() }) { throwable ->
                throwable.localizedMessage?.takeIf { it.isNotEmpty() }?.let { cartErrorSubject.onNext(it) }
                sendAnalyticsErrorEvent(
                    error = Error.ExceptionType(throwable),
                    method = "changeCountInCart",
                    userMessage = UserMessage.Text(throwable.localizedMessage ?: "")
                )
            }
    }

    /**
     * Изменить кол-во товара в корзине
     *
     * @param countChange на сколько изменить текущее кол-во
     */
    private fun changeItemCount(countChange: Int) {
        when {
            // A kit is rejected while the frame reports no modifiers. isKit is false until model
            // holds a CatalogDetailsModel.
            isKit() && !hasModifiers -> {
                mView?.showEmptyKitError()
            }
            // Card kinds other than these two leave the count untouched.
            paramBy is CatalogDetailsBy.CommonCatalogId || paramBy is CatalogDetailsBy.CartItemModel -> {
                changeCountInCart(countChange)
            }
        }
    }

    /**
     * Common and cart-item cards pass their catalog type, cart key and the current cartId.
     * Sale-item and market-service cards pass their nomenclatureId, a NIL cart key and no catalog
     * type. Any other kind yields null, and callers then open nothing.
     */
    private fun getAdditionalNomenclaturesParams(type: AdditionalNomenclaturesType) =
        when (paramBy) {
            is CatalogDetailsBy.CommonCatalogId -> {
                AdditionalNomenclaturesParams(
                    type = type,
                    catalogType = paramBy.catalogType,
                    cartKeyUuid = cartKeyUuid,
                    companyUuid = paramBy.companyUuid,
                    clientId = paramBy.clientId,
                    salePointId = paramBy.salePointId,
                    orderFlowType = paramBy.orderFlowType,
                    isReservationStage = paramBy.isReservationStage,
                    createOrderAvailable = paramBy.createOrderAvailable,
                    initCartParams = paramBy.initCartParams,
                    currencySign = paramBy.currencySign,
                    cartId = cartId,
                    instanceUuid = instanceUuid
                )
            }
            is CatalogDetailsBy.CartItemModel -> {
                AdditionalNomenclaturesParams(
                    type = type,
                    catalogType = paramBy.catalogType,
                    cartKeyUuid = cartKeyUuid,
                    companyUuid = paramBy.companyUuid,
                    clientId = paramBy.clientId,
                    salePointId = paramBy.salePointId,
                    orderFlowType = paramBy.orderFlowType,
                    isReservationStage = paramBy.isReservationStage,
                    createOrderAvailable = paramBy.createOrderAvailable,
                    initCartParams = paramBy.initCartParams,
                    currencySign = paramBy.currencySign,
                    cartId = cartId,
                    instanceUuid = instanceUuid
                )
            }
            is CatalogDetailsBy.SaleItemId -> {
                AdditionalNomenclaturesParams(
                    type = type,
                    catalogType = null,
                    cartKeyUuid = UUIDUtils.NIL_UUID,
                    companyUuid = paramBy.companyUuid,
                    clientId = paramBy.clientId,
                    salePointId = paramBy.salePointId,
                    orderFlowType = paramBy.orderFlowType,
                    isReservationStage = paramBy.isReservationStage,
                    createOrderAvailable = paramBy.createOrderAvailable,
                    currencySign = paramBy.currencySign,
                    nomenclatureId = paramBy.nomenclatureId,
                    instanceUuid = instanceUuid
                )
            }
            is CatalogDetailsBy.MarketServiceFilter -> {
                AdditionalNomenclaturesParams(
                    type = type,
                    catalogType = null,
                    cartKeyUuid = UUIDUtils.NIL_UUID,
                    companyUuid = paramBy.companyUuid,
                    clientId = paramBy.clientId,
                    salePointId = paramBy.salePointId,
                    orderFlowType = paramBy.orderFlowType,
                    isReservationStage = paramBy.isReservationStage,
                    createOrderAvailable = paramBy.createOrderAvailable,
                    currencySign = paramBy.currencySign,
                    nomenclatureId = paramBy.nomenclatureId,
                    instanceUuid = instanceUuid
                )
            }
            else -> null
        }

    /**
     * Получение текущей модели номенклатуры по каталогу
     *
     * @return информация по выбранной номенклатуре из каталога
     */
    private fun getCatalogModel(): CatalogDetailsModel? {
        // Null while model is absent or holds another type, such as a NomenclatureBindingModel.
        return model as? CatalogDetailsModel
    }

    /**
     * Инициализация корзины, если это надо
     *
     * @param onSuccess колбэк в случае успеха
     */
    private fun initCartIfNeeded(onSuccess: () -> Unit) {
        // Without initCartParams, onSuccess is never invoked, so count changes and add-to-cart do
        // nothing for such cards.
        if (initCartParams == null) return
        //Если переходим в stage VIEW
        if (isViewStage && !canAddToCart && cartId == null) {
            // A network error gets a network message, a settings alert is only reported to
            // analytics, and every other failure shows the service-unavailable informer.
            val loadErroneously: (Throwable) -> Unit = { throwable ->
                when {
                    throwable is CartException
                            && throwable.errorStatus == CartExceptionStatusCode.NETWORK_ERROR -> {
                        mView?.showNetworkErrorMessage()
                        sendAnalyticsErrorEvent(
                            error = Error.ExceptionType(throwable),
                            method = "initCartIfNeeded",
                            userMessage = UserMessage.NetworkError
                        )
                    }
                    throwable is CartException
                            && throwable.errorStatus == CartExceptionStatusCode.SETTINGS_ALERT -> {
                        sendAnalyticsErrorEvent(
                            error = Error.ExceptionType(throwable),
                            method = "initCartIfNeeded",
                            userMessage = UserMessage.Nothing
                        )
                    }
                    else -> {
                        mView?.showServiceUnavailableErrorInformer()
                        sendAnalyticsErrorEvent(
                            error = Error.ExceptionType(throwable),
                            method = "initCartIfNeeded",
                            userMessage = UserMessage.ServiceUnavailable
                        )
                    }
                }
            }
            // Creates the cart once. Storing cartId and setting canAddToCart makes later calls
            // skip straight to onSuccess.
            disposer += customCatalogDataSource.initCart(initCartParams)
                .subscribe(
                    { newCartId ->
                        cartId = newCartId
                        canAddToCart = true
                        onSuccess.invoke()
                    }, loadErroneously
                )
        } else {
            //Если корзина уже создана
            onSuccess.invoke()
        }
    }

    /**
     * Инициализация фрейма
     */
    private fun initFrame() {
        // Frame state tracking starts only after the frame exists. Failures go through the
        // throttled cart error subject.
        frameParamBy?.let { frame ->
            disposer += customCatalogDataSource.initFrame(frame)
                .subscribe(
                    { subscribeFrameStateChanged() }, { throwable ->
                        throwable.localizedMessage
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { cartErrorSubject.onNext(it) }
                        sendAnalyticsErrorEvent(
                            error = Error.ExceptionType(throwable),
                            method = "initFrame",
                            userMessage = UserMessage.Text(throwable.localizedMessage ?: "")
                        )
                    }
                )
        }
    }

    /**
     * Является ли выбранная номенклатура набором
     *
     * @return ответ, является ли выбранная номенклатура набором
     */
    private fun isKit() = (getCatalogModel()?.catalogModel?.category == CategoryType.COMPLECTS)

    /**
     * Добавить товар в корзину, предварительно инициализировав корзину при необходимости
     */
    private fun requestAddToCart() {
        // addToCart runs only after the cart exists, because it needs cartId.
        initCartIfNeeded {
            addToCart()
        }
    }

    /**
     * Показать список учётных характеристик, если они есть
     */
    private fun requestShowAccountingCharacteristicsContent() {
        // hasCharacteristics comes from the frame state, so nothing opens before the first state
        // arrives.
        if (!hasCharacteristics) return
        routerProxy.executeWithoutThrottle { val router = this
            val catalogDetailsBy = paramBy
            // A common catalog card passes its own isFirstItemAdded and createOrderAvailable.
            // Cart-item and market-service cards always pass false and true. Other kinds open
            // nothing.
            if (catalogDetailsBy is CatalogDetailsBy.CommonCatalogId) {
                router.showAccountingCharacteristicsList(
                    AccountingCharacteristicsParams(
                        instanceUuid = instanceUuid,
                        companyUuid = catalogDetailsBy.companyUuid,
                        isFirstItemAdded = catalogDetailsBy.isFirstItemAdded,
                        hasModifiers = hasModifiers,
                        createOrderAvailable = catalogDetailsBy.createOrderAvailable
                    )
                )
            } else if (catalogDetailsBy is CatalogDetailsBy.CartItemModel || catalogDetailsBy is CatalogDetailsBy.MarketServiceFilter) {
                router.showAccountingCharacteristicsList(
                    AccountingCharacteristicsParams(
                        instanceUuid = instanceUuid,
                        companyUuid = paramBy.companyUuid,
                        isFirstItemAdded = false,
                        hasModifiers = hasModifiers,
                        createOrderAvailable = true
                    )
                )
            }
        }
    }

    /**
     * Показать сопутствующие товары и аналоги, если они есть
     */
    private fun requestShowAdditionalProductsContent() {
        // The two checks run independently. Each one opens its list only when the source reports
        // content and params can be built for this paramBy. Errors are only logged.
        disposer += customCatalogDataSource.hasRelatedProducts(paramBy, instanceUuid)
            .subscribe(
                { doesExist ->
                    if (doesExist) {
                        getAdditionalNomenclaturesParams(AdditionalNomenclaturesType.RELATED_PRODUCTS)?.let { params ->
                            routerProxy.executeWithoutThrottle { val router = this
                                router.showRelatedProductList(params)
                            }
                        }
                    }
                },
                { Timber.e(it) }
            )
        disposer += customCatalogDataSource.hasAnalogs(paramBy, instanceUuid)
            .subscribe(
                { doesExist ->
                    if (doesExist) {
                        getAdditionalNomenclaturesParams(AdditionalNomenclaturesType.ANALOGS)?.let { params ->
                            routerProxy.executeWithoutThrottle { val router = this
                                router.showAnalogsList(params)
                            }
                        }
                    }
                },
                { Timber.e(it) }
            )
    }

    /**
     * Показать редактирование номенклатуры, если оно разрешено
     */
    private fun requestShowEditNomenclatureFragment() {
        (model as? NomenclatureBindingModel)?.let { nomenclatureBindingModel ->
            routerProxy.executeWithoutThrottle { val router = this
                // Editing needs a RecordModel that allows it and an item whose quantity or cost
                // can be edited. The flag is true only for a RecordModel, so the cast below
                // matches.
                val hasPermissionToEditNomenclature =
                    if (paramBy is CatalogDetailsBy.RecordModel) paramBy.canEditNomenclature
                    else false

                val requiredHasPermissionToEditItem =
                    nomenclatureBindingModel.canEditQuantity || nomenclatureBindingModel.canEditCost
                if (hasPermissionToEditNomenclature && requiredHasPermissionToEditItem) {
                    router.showEditNomenclatureList(nomenclatureBindingModel, paramBy as CatalogDetailsBy.RecordModel)
                }
            }
        }
    }

    /**
     * Показать список модификаторов, если они есть
     */
    private fun requestShowModifiersContent() {
        if (!hasModifiers) return
        // Blocks addToCart until onFragmentResult receives a result for this key with
        // modifiersLoaded set.
        modifiersLoaded = false
        showModifierListParams(
            ModifierListParams(
                createOrderAvailable = paramBy.createOrderAvailable,
                instanceUuid = instanceUuid,
                isKit = isKit(),
                currencySign = paramBy.currencySign,
                modifierListResultKey = modifierListFragmentResultKey,
                companyUuid = paramBy.companyUuid,
                hidePrice = false
            )
        )
    }

    /**
     * Every error report carries this class name, the calling method name and the card's company
     * UUID.
     */
    fun sendAnalyticsErrorEvent(
        error: Error,
        method: String,
        userMessage: UserMessage
    ) {
        ErrorEvent(
            error = error,
            className = CatalogItemDetailsPresenter::class.java.name,
            methodName = method,
            userMessage = userMessage,
            companyUuid = paramBy.companyUuid
        ).sendAppMetricaErrorEvent()
    }

    /**
     * Задать резальтат для передачи вызывающему фрагменту
     *
     * @param isAdded был ли добавлен товар
     */
    private fun setFragmentResult(isAdded: Boolean) {
        val catalogDetailsBy = paramBy
        // Only common catalog cards with a result key notify the caller; other kinds just go back.
        if (catalogDetailsBy is CatalogDetailsBy.CommonCatalogId) {
            catalogDetailsBy.fragmentResultKey?.let { resultKey ->
                routerProxy.executeWithoutThrottle { setFragmentResult(resultKey, isAdded) }
            }
        }
    }

    /**
     * Отобразить данные корзины
     */
    private fun showCartData() {
        when (paramBy) {
            is CatalogDetailsBy.CommonCatalogId -> {
                // For a common card, the cart button shows only when ordering is allowed, an order
                // flow type is set and cart init params exist.
                mView?.setCartButtonVisible(
                    paramBy.createOrderAvailable
                            && paramBy.orderFlowType != null
                            && initCartParams != null
                )
            }
            is CatalogDetailsBy.CartItemModel -> {
                // Cards opened from the cart or a record always show the button with a back icon;
                // onCartButtonClick then closes the card.
                mView?.setBackIconForCartButton()
                mView?.setCartButtonVisible(true)
            }
            is CatalogDetailsBy.RecordModel -> {
                mView?.setBackIconForCartButton()
                mView?.setCartButtonVisible(true)
            }
            else -> Unit
        }
    }

    /**
     * Отобразить данные после изменения модели
     */
    private fun showData() {
        // Called from both the model subscription and the first frame state; whichever arrives
        // last gets past both checks.
        if (model == null) return
        // During a restore the side screens are not requested; only the cart button state is
        // refreshed.
        if (!restoreState) {
            // Editing depends only on the model, so it is requested before the frame check.
            requestShowEditNomenclatureFragment()
            if (!createFrameInitialized) return
            requestShowAdditionalProductsContent()
            requestShowModifiersContent()
            requestShowAccountingCharacteristicsContent()
        }
        showCartData()
    }

    /**
     * Отобразить список модификаторов
     *
     * @param params параметры
     */
    private fun showModifierListParams(params: ModifierListParams) {
        routerProxy.executeWithoutThrottle { showModifierList(params) }
    }

    private fun showNetworkErrorOrErrorMessage(errorInfo: ErrorInfo, method: String) {
        // Posted to the UI thread because callers may run inside data source callbacks.
        runOnUi {
            val userMessage = errorInfo.userMessage
            // An empty user message is treated as a network problem; otherwise the server's text
            // is shown and reported as is.
            if (userMessage.isEmpty()) {
                mView?.showNetworkErrorMessage()
                sendAnalyticsErrorEvent(
                    error = Error.ExceptionType(Exception(errorInfo.toString())),
                    method = method,
                    userMessage = UserMessage.NetworkError
                )
            } else {
                mView?.showLoadingError(userMessage)
                sendAnalyticsErrorEvent(
                    error = Error.ExceptionType(Exception(userMessage)),
                    method = method,
                    userMessage = UserMessage.Text(userMessage)
                )
            }
        }
    }

    fun showStopListErrorMessage(unavailableCartItems: ArrayList<UnavailableCartItem>) {
        // Each unavailable item becomes a stop-list entry with a fresh UUID and zero quantity. A
        // missing image or unit becomes an empty string, a missing duration becomes 0, and
        // availableQuantity is converted with toInt.
        val nomenclatures = unavailableCartItems.map { unavailableCartItem ->
            Nomenclature(
                uuid = UUID.randomUUID(),
                title = unavailableCartItem.name,
                quantity = 0.0,
                imageUri = unavailableCartItem.imageUrl ?: "",
                unit = unavailableCartItem.unit ?: "",
                preparingDuration = unavailableCartItem.duration?.toInt() ?: 0,
                availableQuantity = unavailableCartItem.availableQuantity.toInt()
            )
        }
        routerProxy.executeWithoutThrottle {
            toOrderMessageFragment(
                OrderMessageParams(listOf(OrderMessageNomenclatures.StopListNomenclature(nomenclatures)))
            )
        }
    }

    /**
     * Подписаться на сабжект с ошибками загрузки в корзине
     */
    private fun subscribeCartErrorSubject() {
        // throttleFirst passes the first message and drops the rest for two seconds. For example,
        // of messages at 0 s, 0.5 s and 2.1 s, only the first and the third are shown.
        disposer += cartErrorSubject
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error -> mView?.showLoadingError(error) }
    }

    /**
     * Подписать на изменения фрейма
     */
    private fun subscribeFrameStateChanged() {
        // Each frame state refreshes quantity, price and the modifier and characteristic flags.
        // totalPrice is converted to BigDecimal through its string form.
        disposer += customCatalogDataSource.subscribeFrameStateChanged(paramBy, instanceUuid)
            .subscribe { state ->
                changeCartData(
                    state.quantity.toInt(),
                    state.totalPrice?.let { BigDecimal(it.toString()) }
                )
                hasModifiers = state.withModifiers
                hasCharacteristics = state.withCharacteristic
                // Only the first state marks the frame ready and triggers the one-time setup
                // below.
                if (!createFrameInitialized) {
                    createFrameInitialized = true
                    // One unit is added automatically for a fresh card of any kind other than
                    // cart-item or record, except a common card that has createFrameParams.
                    // Restored screens are skipped.
                    if (paramBy !is CatalogDetailsBy.CommonCatalogId
                    || paramBy.createFrameParams == null
                    ) {
                        if (paramBy !is CatalogDetailsBy.CartItemModel
                            && paramBy !is CatalogDetailsBy.RecordModel
                        ) {
                            if (!restoreState) {
                                onCartCountChangerClick(1)
                            }
                        }
                    }
                    // Runs the side-screen requests if the model has already arrived.
                    showData()
                }

            }

        // When the source signals completion, the item goes through requestAddToCart for any card
        // kind.
        disposer += customCatalogDataSource.subscribeOnCompletion().subscribe {
            requestAddToCart()
        }
    }

    /**
     * Unique per presenter through instanceUuid, so onFragmentResult ignores modifier list results
     * for other cards.
     */
    override val modifierListFragmentResultKey get() = "MODIFIER_LIST_FRAGMENT_RESULT_KEY" + instanceUuid

    /**
     * Back navigation is requested first, then the result is set for the caller.
     */
    override fun onBackPressed(isAdded: Boolean) {
        routerProxy.executeWithoutThrottle { back() }
        setFragmentResult(isAdded)
    }

    override fun onCartButtonClick() {
        when (paramBy) {
            is CatalogDetailsBy.CommonCatalogId -> {
                requestAddToCart()
            }
            is CatalogDetailsBy.CartItemModel -> {
                onBackPressed()
            }
            is CatalogDetailsBy.RecordModel -> {
                onBackPressed()
            }
            else -> Unit
        }
    }

    /**
     * The count change waits for cart creation; without initCartParams nothing happens.
     */
    override fun onCartCountChangerClick(changes: Int) {
        initCartIfNeeded {
            changeItemCount(changes)
        }
    }

    override fun onDestroy() {
        // Очистка состояния источника данных.
        customCatalogDataSource.dispose()
        // Очистка ресурсов прокси для роутера.
        routerProxy.onDestroy()
        // The data source and router proxy are released before the subscriptions are disposed and
        // the base class is torn down.
        disposer.dispose()
        super.onDestroy()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // modifiersLoaded only ever turns true here, so a result without the flag keeps
        // add-to-cart blocked.
        if (requestKey == modifierListFragmentResultKey) {
            bundle.getParcelableUniversally(
                modifierListFragmentResultKey,
                ModifierListFragmentResultData::class.java
            )?.let { result ->
                if (result.modifiersLoaded) modifiersLoaded = true
            }
        }
    }

    override fun parseSavedInstanceState(state: Bundle) {
        // Any saved state marks a restore, whatever it contains. This suppresses the automatic
        // first unit and the side-screen requests.
        restoreState = true
    }


    override fun shareLink() {
        // The link is shared on the main thread; failures are only logged.
        disposer += customCatalogDataSource.getLink(paramBy)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    routerProxy.execute { val router = this
                        router.shareLink(it)
                    }
                }, { Timber.e(it) }
            )
    }

    override fun attachView(view: CatalogItemDetailsViewContract.View) {
        super.attachView(view)
        // Frame setup starts on attach. The subscriptions below filter the shared subjects by
        // instanceUuid.
        initFrame()
        // Обработка ошибок, возникающих при получении данных, или инициализации сущностей.
        disposer += customCatalogDataSource.errorSubject
            .filter { it.first == instanceUuid }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (_, error) ->
                val errorStringId = R.string.catalog_item_details_error_text
                // Any load error for this instance shows a fixed message, is reported and logged,
                // and then the card is closed.
                mView?.showLoadingError(errorStringId)
                sendAnalyticsErrorEvent(
                    error = Error.ExceptionType(error),
                    method = "attachView",
                    userMessage = UserMessage.Resource(errorStringId)
                )
                Timber.e(error)
                onBackPressed()
            }
        // Обработка сигналов о процессе загрузки данных в источнике данных.
        disposer += customCatalogDataSource.progressSubject
            .filter { it.first == instanceUuid }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mView?.showLoadingProcess(false) }
        // Загрузка номенклатуры.
        disposer += customCatalogDataSource.loadNomenclature(paramBy, instanceUuid)
            .subscribe(
                { nomenclature ->
                    mView?.showCatalogNomenclatureData(
                        nomenclature,
                        customCatalogDataSource.isLinkIconAvailable(paramBy)
                    )
                },
                { Timber.e(it) }
            )
        // Получение данных полученных после обработки загруженных данных.
        disposer += customCatalogDataSource.modelSubject
            .filter { it.first == instanceUuid }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any model type is stored here; getCatalogModel and
                // requestShowEditNomenclatureFragment each pick out the type they need.
                model = it.second
                showData()
            }
    }
}
