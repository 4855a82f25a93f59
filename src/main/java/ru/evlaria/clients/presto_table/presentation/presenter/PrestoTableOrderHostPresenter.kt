/*
 * Presenter for ordering from a restaurant table. On the first view attach it loads the company
 * and sets the header, then reads table metadata for the scanned code and, if ordering is allowed,
 * initialises a cart before routing to the table actions and the catalog. The flags
 * initPrestoTablePanelSucceed, withOrder and prestoTablePointId are saved and restored, so a
 * re-attached view only resubscribes to cart changes instead of repeating that setup. Fragment
 * results resize the movable panel, and onDestroy clears the cart unless instance state was saved.
 */
package ru.evlaria.clients.presto_table.presentation.presenter

import android.os.Bundle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.UUID

import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostInteractor
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostRouter
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostViewContract
import ru.evlaria.clients.presto_table.presentation.view.PrestoTableOrderHostSavedInstateStateParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableResult
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.common_catalog_items.SabyClientsCart
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.cart_domain.command.isSettingsAlertErrorWhenInitCart
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent

import timber.log.Timber

/**
 * Host presenter for ordering from restaurant table feature.
 * Manages table + catalog.
 */
internal class PrestoTableOrderHostPresenter(
    private val params: PrestoTableOrderParams,
    private val interactor: PrestoTableOrderHostInteractor,
    override val routerProxy: RouterProxy<PrestoTableOrderHostRouter>,
) : AbstractBasePresenter<PrestoTableOrderHostViewContract.View, Any>(null), PrestoTableOrderHostViewContract.Presenter {

    /**
     * Read in onDestroy: while false the cart for this company is cleared. It is reset to false
     * afterwards, so the next destroy clears the cart unless the flag is set again.
     */
    override var hasSaveInstanceState = false

    /** UUID компании. */
    private val companyUuid by lazy { params.tableQrInfo.companyUuid }
    /** UUID кода стола. */
    private val prestoTableCodeUuid by lazy { params.prestoTableCodeUuid }

    /**
     * Holds every subscription except the metadata one and is disposed in onDestroy.
     */
    private val disposer = CompositeDisposable()

    /**
     * Stays null until loadCompany first emits. initPrestoTable uses the null check to run
     * initAvailableServices only on that first emission.
     */
    private var company: Company? = null
    /**
     * Set to true only at the end of showPrestoTableActions. attachView checks it to skip
     * re-initialisation.
     */
    private var initPrestoTablePanelSucceed: Boolean = false
    /**
     * True only when the metadata allowed ordering and initCart succeeded.
     */
    private var withOrder: Boolean = false
    private var prestoTablePointId: Int? = null

    /**
     * Kept apart from disposer so showPrestoTableActions can stop the metadata stream once the
     * panel is set up.
     */
    private var tableMetadataDisposable: Disposable? = null

    /**
     * The same instance is passed to clearCart, initCart, cartChanges and the catalog's
     * ChipsMenuParams, so all of them address one cart.
     */
    private val cartParams by lazy {
        SabyClientsInitCartParams(
            companyUuid = companyUuid,
            orderFlowType = OrderFlowType.ORDER_FROM_TABLE,
            catalogType = CatalogType.RESTAURANT_MENU
        )
    }

    override fun onDestroy() {
        if (!hasSaveInstanceState) {
            // This must run before disposer.dispose(). A CompositeDisposable that is already
            // disposed disposes anything added to it at once, which would cancel the clear
            // request.
            clearCart()
        }
        hasSaveInstanceState = false
        disposer.dispose()
        tableMetadataDisposable?.dispose()
        routerProxy.onDestroy()

        super.onDestroy()
    }

    /**
     * Only the three saved flags are restored. company is not, so it stays null until
     * initPrestoTable runs again.
     */
    override fun restoreSavedInstanceState(params: PrestoTableOrderHostSavedInstateStateParams) {
        initPrestoTablePanelSucceed = params.initPrestoTablePanelSucceed
        withOrder = params.withOrder
        prestoTablePointId = params.prestoTablePointId
    }

    override val savedStateParams: PrestoTableOrderHostSavedInstateStateParams
        get() = PrestoTableOrderHostSavedInstateStateParams(
            initPrestoTablePanelSucceed = initPrestoTablePanelSucceed,
            withOrder = withOrder,
            prestoTablePointId = prestoTablePointId
        )

    override fun onFragmentResult(requestKey: String, args: Bundle) {
        when (requestKey) {
            "PRESTO_TABLE_RESULT_KEY" -> {
                val panelParams: PrestoTableResult? = args.getParcelableUniversally(
                    "PRESTO_TABLE_RESULT_KEY",
                    PrestoTableResult::class.java
                )
                val newPeekHeight = panelParams?.panelPeekHeight
                val newCollapsedPeekHeight = panelParams?.collapsedPeekHeight
                // If both heights are present, both are applied. If only panelPeekHeight is
                // present, only it is applied. If only collapsedPeekHeight is present, or the
                // result is missing, nothing changes.
                if (newCollapsedPeekHeight != null && newPeekHeight != null) {
                    mView?.changeCollapsedPeekHeight(newCollapsedPeekHeight, newPeekHeight)
                } else if (newPeekHeight != null) {
                    mView?.setPrestoTableViewPanelPeekHeight(newPeekHeight)
                }
            }
            "CATALOG_LIST_SCROLL_RESULT_KEY" -> {
                // Scrolling the catalog list drops the table panel's peek height to 0 percent.
                mView?.setPrestoTableViewPanelPeekHeight(MovablePanelPeekHeight.Percent(0f))
            }
        }
    }

    override fun attachView(view: PrestoTableOrderHostViewContract.View) {
        super.attachView(view)
        // First attach, or the panel was never set up: run the full initialisation. After a
        // successful setup with ordering, only the cart-change subscription is restored.
        if (!initPrestoTablePanelSucceed) {
            initPrestoTable()
        } else if (withOrder) {
            subscribeCartChanges()
        }
    }

    override fun onCloseClick() {
        routerProxy.executeWithoutThrottle { onClose() }
    }

    override fun onTitleClicked(){
        // Navigation to the company details only happens when the params allow it; otherwise the
        // click is ignored.
        if(params.openCompanyDetailsAvailable){
            routerProxy.executeWithoutThrottle { toCompanyDetails(companyUuid) }
        }
    }
    /**
     * Очистить корзину для этого бизнеса.
     */
    private fun clearCart() {
        disposer += interactor.clearCart(cartParams).subscribe()
    }

    private fun initPrestoTable() {
        // Every emission of the company updates the header. Only the first one starts the table
        // setup. Errors are only logged.
        disposer += interactor
            .loadCompany(companyUuid)
            .subscribe(
                {
                    val isInitCompanyData = company == null
                    company = it
                    if (isInitCompanyData) {
                        initAvailableServices(companyUuid, prestoTableCodeUuid)
                    }
                    mView?.setHeader(it)
                },
                Timber::e
            )
    }

    /**
     * Init catalog or order.
     */
    private fun initAvailableServices(
        companyUuid: UUID,
        prestoTableCodeUuid: UUID
    ) {
        // When the table code fails isNotNil, neither metadata nor sync is requested, and the
        // screen keeps only its header.
        if (prestoTableCodeUuid.isNotNil()) {
            tableMetadataDisposable = interactor.getTableMetadata(
                companyUuid,
                prestoTableCodeUuid
            ).subscribe { tableMetadata ->
                val availableServices = tableMetadata.availableServices
                // Emissions with an invalid code are ignored, and the subscription stays open for
                // a later emission.
                if (availableServices.codeValid) {
                    val copyMetadata = tableMetadata.copy(availableServices = availableServices)
                    if (availableServices.orderAvailable) {
                        // The catalog type passed in is not used. Success shows the actions with
                        // ordering enabled; failure still shows them, but without ordering.
                        val onSuccess = { _: CatalogType -> showPrestoTableActions(copyMetadata, true) }
                        val onError = { _: Throwable -> showPrestoTableActions(copyMetadata, false) }
                        initCart(onSuccess, onError)
                    } else {
                        showPrestoTableActions(copyMetadata, false)
                    }
                }
            }
            // The sync runs alongside the metadata subscription and lives in disposer. Its errors
            // are logged as warnings only.
            disposer += interactor.startTableMetadataSync(companyUuid, prestoTableCodeUuid).subscribe({}, Timber::w)
        }
    }

    private fun initCart(
        onSuccess: (catalogType: CatalogType) -> Unit,
        onError: (error: Throwable) -> Unit,
    ) {
        // Success always reports RESTAURANT_MENU. onError receives every failure, and only
        // settings-alert errors are also sent to analytics.
        disposer += interactor.initCart(cartParams).subscribe(
            { onSuccess(CatalogType.RESTAURANT_MENU) },
            { error ->
                if (error.isSettingsAlertErrorWhenInitCart) {
                    sendAnalyticsErrorEvent(Error.ExceptionType(error), "initCart", UserMessage.Nothing)
                }
                onError(error)
            }
        )
    }

    /**
     * The event is tagged with this class name, the calling place and the company UUID.
     */
    private fun sendAnalyticsErrorEvent(error: Error, place: String, userMessage: UserMessage) {
        ErrorEvent(
            error,
            PrestoTableOrderHostPresenter::class.java.name,
            place,
            userMessage,
            companyUuid
        ).sendAnalyticsErrorEvent()
    }

    private fun showPrestoTableActions(tableMetadata: TableMetadata, withOrder: Boolean) {
        // These fields are stored first so that savedStateParams reflects the chosen mode as soon
        // as the panel is shown.
        this.withOrder = withOrder
        prestoTablePointId = tableMetadata.availableServices.pointId
        val cleanParams = PrestoTableActionsParams(
            companyUuid,
            company?.clientId,
            prestoTableCodeUuid,
            params.tableQrInfo.hallId,
            params.tableQrInfo.tableId,
            tableMetadata
        )
        // The view prepares its order-from-table layout before the router shows the actions and
        // catalog, and the panel is collapsed only after both have been routed.
        mView?.initOrderFromTableViews()
        routerProxy.executeWithoutThrottle { showPrestoTableActions(cleanParams) }
        showCatalog(withOrder)
        mView?.setPrestoTableViewPanelCollapsed()
        if (withOrder) {
            subscribeCartChanges()
        }
        // Marking success and disposing the metadata subscription stops later metadata emissions
        // from repeating this setup.
        initPrestoTablePanelSucceed = true
        tableMetadataDisposable?.dispose()
        tableMetadataDisposable = null
    }

    private fun showCatalog(withOrder: Boolean) {
        // Without a loaded company, clientId and salePointId fall back to -1. createOrderAvailable
        // follows withOrder, so the catalog only allows ordering when the cart initialised.
        val params = ChipsMenuParams(
            companyUuid = companyUuid,
            clientId = company?.clientId ?: -1,
            salePointId = company?.salePointId ?: -1,
            createOrderAvailable = withOrder,
            catalogType = CatalogType.RESTAURANT_MENU,
            orderFlowType = OrderFlowType.ORDER_FROM_TABLE,
            priceType = CommonCatalogType.ORDER_FROM_TABLE,
            initCartParams = cartParams
        )
        routerProxy.executeWithoutThrottle {
            showCatalog(params)
        }
    }

    /**
     * Subscribe cart changes.
     */
    private fun subscribeCartChanges() {
        // A cart change reaches the view only when it belongs to this presenter's company. For
        // example, a cart whose companyUuid differs from params.tableQrInfo.companyUuid is
        // dropped.
        disposer += interactor.cartChanges(cartParams).subscribe { cart: Cart ->
            val sabyClientsCart = (cart as SabyClientsCart)
            if (companyUuid == sabyClientsCart.companyUuid) {
                mView?.setCartInfo(sabyClientsCart)
            }
        }
    }
}
