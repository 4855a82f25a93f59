/*
 * Adapts the blocking CertificateRepository to RxJava. Each call runs inside fromCallable or
 * create and is moved onto the background schedulers from BaseInteractor. The two list streams
 * first register a refresh subscription and enable it, then emit the current list. After that they
 * emit fresh data on each refresh event until the stream ends, and then doFinally disables the
 * subscription. Detail and settings calls turn repository models into app models with the map
 * extensions, and mutations are wrapped as Completable.
 */
package ru.obnera.domain.syroria_certificate.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date
import java.util.HashMap
import java.util.UUID

import kotlin.jvm.internal.Ref

import ru.evlaria.clients.common.generated.CertificateFilter
import ru.evlaria.clients.common.generated.CertificateResult
import ru.evlaria.clients.common.generated.CertificatesRefreshedCallback
import ru.obnera.models.model.CertificateGiftDeliverySettings
import ru.obnera.models.model.certificate.Certificate
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.certificate.map
import ru.obnera.models.model.map
import ru.gardetra.sbis.certificates_core.generated.DocumentModel
import ru.gardetra.sbis.certificates_saby_get.generated.CSGlobalFilter
import ru.gardetra.sbis.certificates_saby_get.generated.DataRefreshedCallback
import ru.gardetra.sbis.common.util.isNil
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class CertificateCommandWrapperImpl(
    private val repository: CertificateRepository
) : BaseInteractor(), CertificateCommandWrapper {

    override fun getListChanges(filter: CertificateListFilter): Observable<List<Certificate>> {
        // The holder lets the create block store the subscription and doFinally reach it later.
        val subscription = Ref.ObjectRef<Subscription>()
        // The cast works because CertificateListFilter's builder returns a CSGlobalFilter. It runs
        // when getListChanges is called, not when the stream is subscribed, so a filter of the
        // wrong type throws ClassCastException straight away.
        val certificateFilter = filter.queryBuilder().build() as CSGlobalFilter
        return Observable.create<List<Certificate>> { emitter ->
            subscription.element =
                repository.subscribeDataRefreshedEvent(object : DataRefreshedCallback() {
                    override fun onEvent(newBusinessLogic: HashMap<String, String>) {
                        emitter.onNext(repository.refresh(certificateFilter).result.map(DocumentModel::map))
                    }
                }).also { it.enable() }
            val list = repository.list(certificateFilter)
            // An empty first result emits nothing, so the first item comes only when data exists
            // or when a refresh event arrives.
            if (list.result.isNotEmpty()) {
                emitter.onNext(list.result.map(DocumentModel::map))
            }
        }
            .compose(getObservableBackgroundSchedulers())
            .doFinally {
                subscription.element?.disable()
                subscription.element = null
            }
    }

    override fun getDetails(certificateUuid: UUID): Observable<Certificate> {
        return Observable.fromCallable { repository.getDetails(certificateUuid) }
            .map { model -> model.map() }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun getDetailsAsync(certificateUuid: UUID, ownerUuid: UUID): Observable<Certificate> {
        // When isNil holds for ownerUuid, the repository gets null instead of the UUID.
        val owner = if (ownerUuid.isNil()) null else ownerUuid
        return Observable.fromCallable { repository.getDetailsAsync(certificateUuid, owner) }
            .map { model -> model.map() }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun removeCertificate(certificateUuid: UUID): Completable {
        // fromCallable throws away the repository's return value, and only an exception from the
        // call becomes onError.
        return Completable.fromCallable {
            repository.removeCertificate(certificateUuid)
        }.compose(getCompletableBackgroundSchedulers())
    }

    override fun blockCertificate(certificateUuid: UUID): Completable {
        return Completable.fromCallable {
            repository.blockCertificate(certificateUuid)
        }.compose(getCompletableBackgroundSchedulers())
    }

    override fun pinCertificate(certificateUuid: UUID, pinned: Boolean): Completable {
        return Completable.fromCallable {
            repository.pinCertificate(certificateUuid, pinned)
        }.compose(getCompletableBackgroundSchedulers())
    }

    /**
     * The registration runs on subscription, and the Subscription is emitted as it is, without the
     * enable() call that getListChanges makes.
     */
    override fun setDataRefreshCallback(callback: DataRefreshedCallback): Observable<Subscription> {
        return Observable.fromCallable {
            repository.subscribeDataRefreshedEvent(callback)
        }.compose(getObservableBackgroundSchedulers())
    }

    override fun setDetailsDataRefreshCallback(callback: DataRefreshedCallback): Observable<Subscription> {
        return Observable.fromCallable {
            repository.setDetailsDataRefreshCallback(callback)
        }.compose(getObservableBackgroundSchedulers())
    }

    override fun freezeCertificate(certificateUuid: UUID, freeze: Boolean, start: Date?, end: Date?): Completable {
        return Completable.fromCallable {
            repository.freezeCertificate(certificateUuid, freeze, start, end)
        }.compose(getCompletableBackgroundSchedulers())
    }

    override fun availableGiftCertificate(companyUuid: UUID): Single<Boolean> {
        return Single.fromCallable {
            repository.availableGiftCertificate(companyUuid)
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun canBuyCertificate(companyUuid: UUID): Single<Boolean> {
        return Single.fromCallable {
            repository.canBuyCertificate(companyUuid)
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun getCertificateGiftDeliverySettings(companyUuid: UUID): Single<CertificateGiftDeliverySettings> {
        return Single.fromCallable {
            // The mapping happens inside the callable, so it also runs on the background
            // scheduler.
            repository.getGiftCertificateDeliverySettings(companyUuid).map()
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun getCertificateNomenclature(certificateId: Int): Single<CertificateNomenclature> {
        return Single.fromCallable {
            repository.getNomenclatureDetails(certificateId).map()
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun getNomenclatureListChanges(
        filter: CertificateNomenclatureListFilter
    ): Observable<List<CertificateNomenclature>> {
        val subscription = Ref.ObjectRef<Subscription>()
        // As in getListChanges, this cast works because CertificateNomenclatureListFilter's
        // builder returns a CertificateFilter.
        val certificateFilter = filter.queryBuilder().build() as CertificateFilter
        // This is captured once so the refresh callback can drop events that belong to other
        // companies.
        val companyUuid = filter.companyUuid
        return Observable.create<List<CertificateNomenclature>> { emitter ->
            subscription.element =
                repository.subscribeNomenclatureDataRefreshed(object : CertificatesRefreshedCallback() {
                    override fun onEvent(newBusinessLogic: CertificateResult) {
                        // Here each event carries its own data, so a matching event is mapped and
                        // emitted directly, with no further repository query. An event for any
                        // other company uuid is ignored.
                        if (newBusinessLogic.uuid == companyUuid) {
                            emitter.onNext(newBusinessLogic.result.map { nomenclature -> nomenclature.map() })
                        }
                    }
                }).also { it.enable() }
            val list = repository.listNomenclature(certificateFilter)
            // listNomenclature returns the collection itself, and an empty one again emits
            // nothing.
            if (list.isNotEmpty()) {
                emitter.onNext(list.map { nomenclature -> nomenclature.map() })
            }
        }
            .compose(getObservableBackgroundSchedulers())
            .doFinally {
                subscription.element?.disable()
                subscription.element = null
            }
    }
}
