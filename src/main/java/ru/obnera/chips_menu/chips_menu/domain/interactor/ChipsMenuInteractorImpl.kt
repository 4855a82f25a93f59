/*
 * Connects the chips menu to the menu, cart, queue and current-order command wrappers, mostly by
 * forwarding calls and turning RxJava results into Kotlin Flows where the contract asks for them.
 * Cart calls that are not overridden here go straight to cartCommandWrapper through Kotlin
 * interface delegation. The catalog configuration comes from a callback-based controller call
 * wrapped in a callbackFlow on the IO dispatcher. The no-argument initCart creates the menu
 * controller when the cart initialization is subscribed to. Checks of the cutlery feature flag are
 * answered by the feature service from ChipsMenuPlugin.
 */
package ru.obnera.chips_menu.chips_menu.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asFlow

import ru.evlaria.clients.common.generated.ARCBMenuControllerGetDisplayConfig
import ru.evlaria.clients.common.generated.MenuController
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuInteractor
import ru.obnera.chips_menu.chips_menu.domain.command.CatalogConfigFilter
import ru.obnera.chips_menu.chips_menu.domain.command.map
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.catalog_config.map
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.gardetra.sbis.catalog.multitenancy.generated.DisplayConfigModel
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.ShowNextScreenParams
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesInteractorDelegate
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesInteractorDelegateImpl
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue

import timber.log.Timber

import ru.gardetra.sbis.common.generated.ErrorInfo as ControllerErrorInfo

/**
 * Реализация интерактора чипсагрегатора
 *
 * @param params параметры чипсагрегатора
 */
internal class ChipsMenuInteractorImpl(
    private val menuCommandWrapper: MenuCommandWrapper,
    private val cartCommandWrapper: CartCommandWrapper,
    private val masterCommandWrapper: QueueDomainCommandWrapper,
    private val params: ChipsMenuParams,
    private val currentOrderCommandWrapper: CurrentOrderCommandWrapper
) : BaseInteractor(),
    ChipsMenuInteractor,
    CartCommandWrapper by cartCommandWrapper,
    CheckingDifferentQueuesInteractorDelegate {

    /**
     * Queue checks are handled by this instance, built from masterCommandWrapper; the override of
     * getNomenclaturesIfDifferentQueues passes its arguments on to it unchanged.
     */
    private val checkingQueuesDelegate = CheckingDifferentQueuesInteractorDelegateImpl(
        masterCommandWrapper
    )

    companion object {
        private const val NEW_CUTLERY_FEATURE_FLAG = "mobile_sg_cutlery"

        // Runs synchronously on the calling thread, so callers wrap it in Single.fromCallable. A
        // clientId of -1 means no client: it is passed to isActive as a null id, so 42 becomes 42L
        // while -1 becomes null.
        private fun isNewCutleryFeatureActive(clientId: Int): Boolean {
            val sbisFeatureService = ChipsMenuPlugin.sbisFeatureServiceProvider.get().sbisFeatureService
            val id = if (clientId != -1) clientId.toLong() else null

            return sbisFeatureService.isActive(NEW_CUTLERY_FEATURE_FLAG, id)
        }
    }

    override fun getNomenclaturesIfDifferentQueues(
        clientId: Int,
        salePointId: Int,
        nomenclatureIds: ArrayList<Long>
    ): Single<List<NomsByQueue>> =
        checkingQueuesDelegate.getNomenclaturesIfDifferentQueues(clientId, salePointId, nomenclatureIds)

    override fun createMenuController(clientId: Int, companyUuid: UUID) =
        menuCommandWrapper.createMenuController(clientId, companyUuid)

    /**
     * The wrapper's Rx result is turned into a Flowable and then a Flow; failures are also
     * reported to actionOnError, which is passed to the wrapper as is.
     */
    override fun removeItem(
        id: PositionId,
        cartId: UUID,
        actionOnError: (ErrorInfo) -> Unit,
    ): Flow<Unit> = menuCommandWrapper.removeItem(id, cartId, actionOnError).toFlowable<Unit>().asFlow()

    override fun addItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: (FrameAddItemResult) -> Unit,
        actionOnError: (ErrorInfo) -> Unit
    ): Completable = menuCommandWrapper.addItem(id, cartId, actionOnDone, actionOnError)

    /**
     * Bridges the callback API into a cold Flow that emits at most one config. Success sends the
     * mapped model and then closes normally, while an error closes the flow with a Throwable built
     * from the user message.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getCatalogConfig(
        filter: CatalogConfigFilter
    ): Flow<CatalogConfig> = callbackFlow {
        val asyncResult = MenuController.getDisplayConfig(
            filter.map(),
            object : ARCBMenuControllerGetDisplayConfig {

                override fun onError(error: ControllerErrorInfo) {
                    // Logs both userMessage and body before failing, because only userMessage
                    // reaches the collector.
                    Timber.e("Не удалось получить настройки каталога error=${error.userMessage} ${error.body}")
                    // The collector receives this Throwable as the failure of the flow.
                    close(Throwable(error.userMessage))
                }

                override fun onDone(result: DisplayConfigModel) {
                    // trySend is used because the callback is not a coroutine; the channel buffer
                    // keeps the value until close lets the flow complete after emitting it.
                    trySend(result.map())
                    close()
                }
            }
        )
        // Keeps the producer running until close is called or the collector cancels, and then
        // disposes the pending controller request.
        awaitClose { asyncResult.dispose() }
    }.flowOn(Dispatchers.IO)

    /**
     * Overrides the delegated member explicitly, passing the caller's params to the wrapper
     * unchanged.
     */
    override fun initCart(params: InitCartParams): Single<UUID> =
        cartCommandWrapper.initCart(params)

    /**
     * Built once, on first use, from the constructor params, and then reused by every later call
     * of the no-argument initCart.
     */
    private val initCartParams by lazy {
        with(params) {
            SabyClientsInitCartParams(
                companyUuid = companyUuid,
                orderFlowType = orderFlowType,
                catalogType = catalogType,
                queueId = queueId,
                loadChainCatalog = loadChainCatalog,
            )
        }
    }

    /**
     * doOnSubscribe creates the menu controller when the cart Single is subscribed to, so each new
     * collection creates it again; the controller's return value is ignored.
     */
    override fun initCart(): Flow<UUID> =
        cartCommandWrapper.initCart(params = initCartParams)
            .doOnSubscribe { createMenuController(params.clientId, params.companyUuid) }
            .toFlowable()
            .asFlow()

    override fun getCutleryId(companyUuid: UUID): Single<PositionId> =
        currentOrderCommandWrapper.getCutleryId(companyUuid)

    /**
     * Streams feature info for the cutlery flag only, with the base interactor's background
     * scheduler transformer applied.
     */
    override fun subscrbeNewCutleryFeatureAvailable(): Observable<SbisFeatureInfo> {
        return ChipsMenuPlugin.sbisFeatureServiceProvider.get().sbisFeatureService
            .getFeatureInfoObservable(listOf(NEW_CUTLERY_FEATURE_FLAG))
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * fromCallable defers the feature lookup until subscription and lets the scheduler transformer
     * move it off the caller's thread.
     */
    override fun isNewCutleryFeatureAvailable(clientId: Int): Single<Boolean> {
        return Single.fromCallable { isNewCutleryFeatureActive(clientId) }
            .compose(getSingleBackgroundSchedulers())
    }
}
