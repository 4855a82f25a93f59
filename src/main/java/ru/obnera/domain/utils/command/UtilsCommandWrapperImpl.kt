/*
 * Turns the blocking UtilsRepository API into RxJava sources. Each call is wrapped in
 * fromCallable, so the repository is not touched until subscription and is called again on every
 * subscription. Each source is composed with a background-scheduler transformer inherited from
 * BaseInteractor. Exceptions the repository throws, such as SbisException, arrive as onError
 * instead of at the call site. cloudStandType is the only member read synchronously on the
 * caller's thread. The network callback goes to the repository as is, while the stand-change
 * callback is adapted and run through runOnUi.
 */
package ru.obnera.domain.utils.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.clients.common.generated.GoLinkParams
import ru.evlaria.clients.common.generated.NetworkStateChangedCallback
import ru.evlaria.clients.common.generated.QrType
import ru.evlaria.clients.common.generated.StandChangedCallback
import ru.evlaria.clients.common.generated.CloudStandType as RpcCloudStandType
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.map
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

class UtilsCommandWrapperImpl(private val repository: UtilsRepository) : BaseInteractor(),
    UtilsCommandWrapper {

    /**
     * A fresh Single is built on each call and nothing is cached, so two subscribers cause two
     * repository reads.
     */
    override fun isNetworkAvailable(): Single<Boolean> =
        Single.fromCallable { repository.isNetworkAvailable }
            .compose(getSingleBackgroundSchedulers())

    /**
     * The Observable emits the one Subscription made at subscribe time and then completes; the
     * callback is handed over without any thread switch.
     */
    override fun networkStateChanged(callback: NetworkStateChangedCallback): Observable<Subscription> =
        Observable.fromCallable { repository.networkStateChanged(callback) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * As a property getter, each access builds a new Single rather than returning a stored one.
     */
    override val isDisplayConfigCacheToggleOn: Single<Boolean>
        get() = Single.fromCallable { repository.isDisplayConfigCacheToggleOn }
            .compose(getSingleBackgroundSchedulers())

    /**
     * fromCallable ignores the repository's return value; the Completable finishes once the call
     * returns and errors if it throws.
     */
    override fun displayConfigCacheToggle(): Completable =
        Completable.fromCallable { repository.displayConfigCacheToggle() }
            .compose(getCompletableBackgroundSchedulers())

    override val isSalePointSettingsCacheToggleOn: Single<Boolean>
        get() = Single.fromCallable { repository.isSalePointSettingsCacheToggleOn }
            .compose(getSingleBackgroundSchedulers())

    override fun salePointSettingsCacheToggle(): Completable =
        Completable.fromCallable { repository.salePointSettingsCacheToggle() }
            .compose(getCompletableBackgroundSchedulers())

    override val isRemaindersCacheToggleOn: Single<Boolean>
        get() = Single.fromCallable { repository.isRemaindersCacheToggleOn }
            .compose(getSingleBackgroundSchedulers())

    override fun remaindersCacheToggle(): Completable =
        Completable.fromCallable { repository.remaindersCacheToggle() }
            .compose(getCompletableBackgroundSchedulers())

    override fun resetSalePointSettingsCache(): Completable =
        Completable.fromCallable { repository.resetSalePointSettingsCache() }
            .compose(getCompletableBackgroundSchedulers())

    override val currencySign: Single<String>
        get() = Single.fromCallable { repository.currencySign }
            .compose(getSingleBackgroundSchedulers())

    /**
     * No scheduler here: the read runs on the calling thread, and map() converts the repository's
     * CloudStandType into the model type.
     */
    override val cloudStandType: CloudStandType
        get() = repository.cloudStandType.map()

    override fun getGoLinkParams(shortLink: String): Single<GoLinkParams> =
        Single.fromCallable { repository.getGoLinkParams(shortLink) }
            .compose(getSingleBackgroundSchedulers())

    override fun setSppUuidForBrand(sppUuid: UUID): Completable =
        Completable.fromCallable {
            // The repository names this method setUuidSppForBrand; the UUID is passed through
            // unchanged.
            repository.setUuidSppForBrand(
                sppUuid
            )
        }
            .compose(getCompletableBackgroundSchedulers())

    /**
     * Unlike the other queries, this returns an Observable that emits one Boolean and then
     * completes.
     */
    override fun isUrlTrusted(url: String): Observable<Boolean> =
        Observable.fromCallable { repository.isUrlTrusted(url) }
            .compose(getObservableBackgroundSchedulers())

    override fun setOnStandChangedCallback(
        actionOnCallback: (cloudStandType: CloudStandType) -> Unit
    ): Observable<Subscription> =
        Observable.fromCallable {
            // An anonymous StandChangedCallback adapts the Kotlin lambda; registration happens on
            // the background scheduler when the Observable is subscribed.
            repository.setOnStandChangedCallback(object : StandChangedCallback() {
                // Each event is mapped to the model CloudStandType and given to actionOnCallback
                // inside runOnUi, not directly on the thread that raised it.
                override fun onEvent(cloudStandType: RpcCloudStandType) = runOnUi {
                    actionOnCallback.invoke(cloudStandType.map())
                }
            })
        }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Called without docType, the interface default USER_AGREEMENT applies, since an override may
     * not declare its own default value.
     */
    override fun getDocument(companyUuid: UUID, docType: DocumentType) =
        Single.fromCallable { repository.getDocument(companyUuid, docType) }
            .compose(getSingleBackgroundSchedulers())

    override fun isAgreementAcceptedByCurrentUser(companyUuid: UUID, type: DocumentType) =
        Single.fromCallable { repository.isAgreementAcceptedByCurrentUser(companyUuid, type) }
            .compose(getSingleBackgroundSchedulers())

    override fun acceptAgreementByCurrentUser(companyUuid: UUID, type: DocumentType) =
        Completable.fromCallable { repository.acceptAgreementByCurrentUser(companyUuid, type) }
            .compose(getCompletableBackgroundSchedulers())

    override fun rejectAgreementByCurrentUser(companyUuid: UUID, type: DocumentType) =
        Completable.fromCallable { repository.rejectAgreementByCurrentUser(companyUuid, type) }
            .compose(getCompletableBackgroundSchedulers())

    override fun parseUrlType(url: String): Single<QrType> {
        return Single.fromCallable {
            repository.parseUrlType(url)
        }.compose(getSingleBackgroundSchedulers())
    }
}
