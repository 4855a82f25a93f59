/*
 * Declares the business operations the main screen uses while handling links and scans. These are
 * receipt import, server host switching, short-link and QR type resolution, nomenclature and table
 * lookups, login state and logout, and consumer tracking. Asynchronous results use RxJava types,
 * while the two tracking calls are suspend functions.
 */
package ru.obnera.application.presentation.intent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import ru.evlaria.clients.common.generated.GoLinkParams
import ru.evlaria.clients.common.generated.QrType
import ru.obnera.domain.consumer_tracking.model.ConsumerTrackingEventType
import ru.obnera.domain.consumer_tracking.model.DeviceInfo
import ru.obnera.models.model.order_from_table.TableQrInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

interface SabyClientsMainInteractor {

    fun addByReceipt(receipt: String) : Completable

    fun changeHost(host: Server.Host): Completable

    /**
     * Returns the subject itself rather than an Observable, so a holder can both push scanned
     * strings into it and subscribe to them.
     */
    fun getCoderReaderEventSubject(): PublishSubject<String>

    fun getCurrencySign(): Single<String>

    fun getGoLinkParams(shortLink: String) : Single<GoLinkParams>

    fun getLoginEventsObservable(): Observable<AuthEvent>

    fun getNomenclatureId(
        companyAlias: String,
        nomUuid: UUID,
        priceType: CommonCatalogType,
        priceItemId: Long
    ) : Single<PositionId>

    fun getTableInfoByQr(tableQrUuid: UUID) : Single<TableQrInfo>

    fun isAuthorized(): Boolean

    fun logout() : Completable

    /**
     * Classifies an arbitrary URL into a QrType, delivered asynchronously as a Single.
     */
    fun parseUrlType(url: String) : Single<QrType>

    suspend fun registerEvent(type: ConsumerTrackingEventType)

    suspend fun setDeviceInfo(deviceInfo: DeviceInfo)

}
