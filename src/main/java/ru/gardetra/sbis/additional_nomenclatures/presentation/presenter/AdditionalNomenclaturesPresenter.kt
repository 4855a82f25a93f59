/*
 * Presenter for a list of additional products: it sends item clicks to a details screen and turns
 * count-change clicks into cart add or remove calls. Click streams from ClicksWrapper are
 * subscribed in the constructor. Count changes first pass through initCartIfNeeded, which may
 * create a cart asynchronously and store its id in cartId before the add or remove runs.
 * Interactor callbacks move to the UI thread, and all resulting subscriptions are collected in one
 * CompositeDisposable that is disposed in onDestroy. Failures are shown through the optional view
 * and reported as analytics error events tagged with the calling method name.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.additional_nomenclatures.AdditionalNomenclaturesPlugin
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesInteractor
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper
import ru.gardetra.sbis.cart_domain.command.isNetworkErrorWhenInitCart
import ru.gardetra.sbis.cart_domain.command.isSettingsAlertErrorWhenInitCart
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.runOnUiThread
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CreateFrameParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.AdditionalProduct
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.isNetworkError
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.toErrorInfoType
import ru.gardetra.sbis.menu_domain.R
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationController
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent

internal class AdditionalNomenclaturesPresenter(
    private val params: AdditionalNomenclaturesParams,
    override val routerProxy: RouterProxy<AdditionalNomenclaturesRouter>,
    private val interactor: AdditionalNomenclaturesInteractor,
    private val resourceProvider: ResourceProvider,
    private val clicksWrapper: ClicksWrapper,
) : AbstractBasePresenter<AdditionalNomenclaturesViewContract.View, Any>(null),
    AdditionalNomenclaturesViewContract.Presenter {

    /**
     * Holds click subscriptions, interactor requests and UI-thread hops alike; nothing is removed
     * one by one, and everything is released together in onDestroy.
     */
    private val disposer = CompositeDisposable()
    /**
     * Starts from params and may be filled later by a successful initCart; addItem and removeItem
     * return without doing anything while it is null.
     */
    private var cartId: UUID? = params.cartId
    /**
     * True whenever the screen is not at the reservation stage; only on this stage can a missing
     * cart be created here.
     */
    private val isViewStage = !params.isReservationStage
    /**
     * Gate for initCartIfNeeded: once true, later count changes run their action directly.
     */
    private var canAddToCart = false

    init {
        subscribeClicks()
    }

    override fun onDestroy() {
        // Disposing first stops click handlers and pending callbacks from reaching the view or
        // router after destruction.
        disposer.dispose()
        super.onDestroy()
    }

    override fun onItemClick(item: AdditionalProduct) {
        // A nomenclature id switches navigation to lookup by sale item, which needs only the
        // catalog id, company and currency sign.
        if (params.nomenclatureId != null) {
            val details = CatalogDetailsBy.SaleItemId(item.positionId.catalogId, params.companyUuid, params.currencySign)
            routerProxy.executeWithoutThrottle { toNomenclatureDetails(details) }
        } else {
            toCatalogDetails(id = item.positionId)
        }
    }

    override fun attachView(view: AdditionalNomenclaturesViewContract.View) {

        super.attachView(view)
        // Looks up a compilation controller provider by this screen's instance id; when the lookup
        // yields null, the view gets no list storage provider.
        val provider: DependencyProvider<ProductCompilationController>? =
            AdditionalNomenclaturesPlugin.catalogUtilsProvider.get().productCompilationController
                .get(params.instanceUuid)
        if (provider != null) {
            view.initListStorageFactoryProvider(provider)
        }
    }

    internal fun addItem(model: MenuListClickModel) {
        val cartId = this.cartId ?: return
        // The interactor reports results through the two callbacks, while the returned stream only
        // reports exceptions from the call itself.
        disposer += interactor.addItem(
            model.positionId,
            cartId,
            {
                // Callbacks may arrive off the main thread, so view and router work is posted to
                // the UI thread, and that posting is disposable too.
                disposer += runOnUiThread {
                    // Any unavailable item means the requested quantity went over the limit, so
                    // navigation is skipped and a fixed message is shown.
                    if (it.unavailableCartItems.isNotEmpty()) {
                        mView?.showErrorMessage(resourceProvider.getString(R.string.menu_domain_max_allowed_quantity_error))
                    } else {
                        // With no unavailable items and frame data present, details open marked as
                        // first item added; without frame data nothing more happens.
                        it.frameData?.let { frameData -> toCatalogDetails(model.positionId, true, frameData) }
                    }
                }
            },
            { error->
                disposer += runOnUiThread {
                    if (error != null) {
                        onErrorInfo(error, "addItem")
                    }
                }
            }
        ).subscribe({ }, { error ->
            error.localizedMessage.orEmpty().let {
                // An exception with no message shows nothing to the user but is still sent to
                // analytics with an empty text.
                if (it.isNotEmpty()) {
                    mView?.showErrorMessage(it)
                }
                sendAnalyticsErrorEvent(Error.ExceptionType(error), "addItem", UserMessage.Text(it))
            }
        })
    }

    internal fun removeItem(model: MenuListClickModel) {
        val cartId = this.cartId ?: return
        disposer += interactor.removeItem(
            model.positionId,
            cartId,
            { error ->
                disposer += runOnUiThread {
                    if (error != null) {
                        onErrorInfo(error, "removeItem")
                    }
                }
            },
        ).subscribe({ }, { error ->
            error.localizedMessage.orEmpty().let {
                if (it.isNotEmpty()) {
                    mView?.showErrorMessage(it)
                }
                sendAnalyticsErrorEvent(Error.ExceptionType(error), "removeItem", UserMessage.Text(it))
            }
        })
    }

    /**
     * Network errors take precedence over the user message; an ErrorInfo that is neither a network
     * error nor carries a message is ignored, with no UI and no analytics event.
     */
    internal fun onErrorInfo(errorInfo: ErrorInfo, method: String) {
        when {
            errorInfo.isNetworkError() -> {
                mView?.showNetworkErrorMessage()
                sendAnalyticsErrorEvent(errorInfo.toErrorInfoType(), method, UserMessage.NetworkError)
            }

            errorInfo.userMessage.isNotEmpty() -> {
                val message = errorInfo.userMessage
                mView?.showErrorMessage(errorInfo.userMessage)
                sendAnalyticsErrorEvent(errorInfo.toErrorInfoType(), method, UserMessage.Text(message))
            }
        }
    }

    /**
     * The defaults serve plain item clicks; the flag and frame params are set only after a
     * successful add.
     */
    private fun toCatalogDetails(id: PositionId, isFirstItemAdded: Boolean = false, createFrameParams: CreateFrameParams? = null) {
        if (params.nomenclatureId != null) {
            val details = CatalogDetailsBy.SaleItemId(
                id.catalogId,
                params.companyUuid,
                params.currencySign
            )
            routerProxy.executeWithoutThrottle { toNomenclatureDetails(details) }
        } else {
            // Passes the current cartId field, so a cart created by initCart on this screen
            // reaches the details screen.
            val details = CatalogDetailsBy.CommonCatalogId(
                id = id,
                catalogType = params.catalogType,
                cartKeyUuid = params.cartKeyUuid,
                isFirstItemAdded = isFirstItemAdded,
                salePointId = params.salePointId,
                clientId = params.clientId,
                companyUuid = params.companyUuid,
                orderFlowType = params.orderFlowType,
                isReservationStage = params.isReservationStage,
                createOrderAvailable = params.createOrderAvailable,
                initCartParams = params.initCartParams,
                currencySign = params.currencySign,
                cartId = this.cartId,
                createFrameParams = createFrameParams
            )
            routerProxy.executeWithoutThrottle { toNomenclatureDetails(details) }
        }
    }

    private fun subscribeClicks() {
        // Both subscriptions start in init, so clicks are handled from construction until
        // onDestroy.
        disposer += clicksWrapper.menuItemClicks.subscribe { onItemClick(it) }
        disposer += clicksWrapper.changeCountClicks
            .subscribe {
                changeItemCount(it)
            }
    }

    /**
     * Every count change goes through cart initialisation and then removes the item when the
     * quantity went down, or adds it otherwise.
     */
    private fun changeItemCount(model: MenuListClickModel) {
        initCartIfNeeded(ChangeItemCountAction(model, this))
    }

    /**
     * Returns silently, without running the action, when init cart params or the client id are
     * absent. Example: isReservationStage false and cartId null on the first click selects the
     * second branch; once initCart emits an id, canAddToCart is true, so the next click takes the
     * else branch and calls onSuccess at once.
     */
    private fun initCartIfNeeded(onSuccess: () -> Unit) {
        val initCartParams = params.initCartParams ?: return
        val clientId = params.clientId?.toInt() ?: return
        when {
            // At the reservation stage, or when a cart id is already known, no cart is created;
            // the menu controller is created for the client and the action runs synchronously.
            !canAddToCart && (!isViewStage || cartId != null) -> {
                canAddToCart = true
                interactor.createMenuController(clientId)
                onSuccess()
            }
            // On the view stage without a cart, the cart has to be created first.
            isViewStage && !canAddToCart && cartId == null -> {
                // The action runs only after the cart id is stored; on failure it is never run, so
                // the click has no cart effect.
                disposer += interactor.initCart(initCartParams, clientId).subscribe({
                    cartId = it
                    canAddToCart = true
                    onSuccess()
                }, {
                    when {
                        it.isNetworkErrorWhenInitCart -> {
                            mView?.showNetworkErrorMessage()
                            sendAnalyticsErrorEvent(Error.ExceptionType(it),  "initCartIfNeeded", UserMessage.NetworkError)

                        }
                        // Settings-alert failures are reported to analytics without any message
                        // from this presenter.
                        it.isSettingsAlertErrorWhenInitCart -> {
                            sendAnalyticsErrorEvent(Error.ExceptionType(it),  "initCartIfNeeded", UserMessage.Nothing)
                        }
                        else -> {
                            mView?.showServiceUnavailableErrorInformer()
                            sendAnalyticsErrorEvent(Error.ExceptionType(it),  "initCartIfNeeded", UserMessage.ServiceUnavailable)
                        }
                    }
                })
            }
            else -> onSuccess()
        }
    }

    private fun sendAnalyticsErrorEvent(
        error: Error,
        method: String,
        userMessage: UserMessage
    ) {
        // The event is tagged with this class name as source, the calling method, and the company
        // uuid from params.
        ErrorEvent(error, AdditionalNomenclaturesPresenter::class.java.name, method, userMessage, params.companyUuid).sendAnalyticsErrorEvent()
    }
}
