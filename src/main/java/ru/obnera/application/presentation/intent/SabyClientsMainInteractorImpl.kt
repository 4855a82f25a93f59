/*
 * Implements the main-screen interactor mostly by delegating to command wrappers and the login
 * interface, adding background scheduling where it does work itself. Host switching updates the
 * shared Server instance, the API base URL and the working domain inside one callable.
 * Nomenclature lookup wraps a callback-based MenuController request in a Single that cancels the
 * request when disposed. Tracking calls do nothing when no tracking wrapper is supplied.
 */
package ru.obnera.application.presentation.intent

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import ru.evlaria.clients.common.generated.GoLinkParams
import ru.evlaria.clients.common.generated.MenuController
import ru.evlaria.clients.common.generated.PositionIdAsync
import ru.evlaria.clients.common.generated.QrType
import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingWrapper
import ru.obnera.domain.consumer_tracking.model.ConsumerTrackingEventType
import ru.obnera.domain.consumer_tracking.model.DeviceInfo
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.models.model.order_from_table.TableQrInfo
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.map
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.desktop.working_domain.generated.DomainDescription
import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * consumerTrackingWrapper is optional, and with its default null, registerEvent and setDeviceInfo
 * have no effect.
 */
abstract class SabyClientsMainInteractorImpl (
    private val loginInterface: LoginInterface,
    private val purchaseCommandWrapper: PurchaseCommandWrapper,
    private val utilsCommandWrapper: UtilsCommandWrapper,
    private val orderFromTableCommandWrapper: OrderFromTableCommandWrapper,
    private val apiService: ApiService,
    private val codeReaderEventSubject: PublishSubject<String>,
    private val consumerTrackingWrapper: ConsumerTrackingWrapper? = null
) : BaseInteractor(), SabyClientsMainInteractor {

    override fun addByReceipt(receipt: String): Completable = purchaseCommandWrapper.addByReceipt(receipt)

    override fun changeHost(host: Server.Host) =
        Completable.fromCallable {
            // All three updates run in one callable on background schedulers, so the Completable
            // finishes only after the Server instance, the API base URL and the domain are all
            // set.
            Server.getInstance().host = host
            // The API base URL is fullHostUrl with a trailing slash appended, while the working
            // domain below is set from hostUrl instead.
            apiService.setBaseUrl("${host.fullHostUrl}/")
            val domainController = MainDomainController.instance()
            val domainDescription = DomainDescription()
            domainDescription.url = host.hostUrl
            domainController.setDomain(domainDescription)
        }
            .compose(getCompletableBackgroundSchedulers())

    override fun getCoderReaderEventSubject(): PublishSubject<String> = codeReaderEventSubject

    override fun getCurrencySign(): Single<String> = utilsCommandWrapper.currencySign

    override fun getGoLinkParams(shortLink: String): Single<GoLinkParams> =
        utilsCommandWrapper.getGoLinkParams(shortLink)

    /**
     * distinctUntilChanged drops an event equal to the one just before it, and observeOn delivers
     * the remaining events on the Android main thread.
     */
    override fun getLoginEventsObservable() = loginInterface.eventsObservable
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())

    override fun getNomenclatureId(
        companyAlias: String,
        nomUuid: UUID,
        priceType: CommonCatalogType,
        priceItemId: Long
    ): Single<PositionId> {
        // Holds the native request handle so the doOnDispose block can cancel it. It is a var
        // outside the Single because both lambdas capture and change it.
        var getPositionIdRequest: AsyncResult? = null
        return Single
            .create<PositionId> {
                // Runs once per subscription. priceType is converted with map() into the
                // controller's own type before the call.
                getPositionIdRequest = MenuController.createPositionId(
                    companyAlias,
                    priceType.map(),
                    nomUuid,
                    priceItemId,
                    object : PositionIdAsync {
                        override fun onError(errorInfo: ErrorInfo) {
                            // The Single fails with a message naming nomUuid and priceType; the
                            // received ErrorInfo is not included.
                            it.onError(Throwable("Не удалось создать идентификатор nomUuid=$nomUuid, priceType=$priceType"))
                        }

                        override fun onDone(positionId: ru.gardetra.saby.clients.cart.generated.PositionId) {
                            // Converts the cart-generated PositionId into the catalog PositionId
                            // model before emitting it.
                            it.onSuccess(positionId.map())
                        }
                    }
                )
            }
            .doOnDispose {
                // Disposes the pending request and clears the reference, so a later dispose finds
                // null and does nothing.
                if (getPositionIdRequest != null) {
                    getPositionIdRequest?.dispose()
                    getPositionIdRequest = null
                }
            }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getTableInfoByQr(tableQrUuid: UUID): Single<TableQrInfo> =
        orderFromTableCommandWrapper.getTableInfoByQr(tableQrUuid)

    /**
     * Reads the current login state synchronously, unlike the other operations, which return
     * reactive types or suspend.
     */
    override fun isAuthorized() = loginInterface.isAuthorized

    /**
     * Completes once loginInterface.logout() returns on the background scheduler, and errors if
     * that call throws.
     */
    override fun logout() =
        Completable.fromCallable { loginInterface.logout() }
            .compose(getCompletableBackgroundSchedulers())

    override fun parseUrlType(url: String): Single<QrType> =
        utilsCommandWrapper.parseUrlType(url)

    override suspend fun registerEvent(type: ConsumerTrackingEventType) {
        // With no tracking wrapper, the event is skipped without error.
        consumerTrackingWrapper?.registerEvent(type)
    }

    override suspend fun setDeviceInfo(deviceInfo: DeviceInfo) {
        consumerTrackingWrapper?.setDeviceInfo(deviceInfo)
    }
}
