/*
 * Turns the repository's advertising feed into an Observable. On each subscribe it registers a
 * refresh callback for the company, then starts an async read, and maps each result list to domain
 * Advertising models on background schedulers. The Subscription is kept in a shared local variable
 * so that completion, error or disposal disables it.
 */
package ru.obnera.domain.advertising.command

import io.reactivex.Observable

import java.util.UUID

import ru.evlaria.clients.common.generated.AdvertisingResult
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.advertising.map
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class AdvertisingCommandWrapperImpl(
    private val repository: AdvertisingRepository
) : BaseInteractor(), AdvertisingCommandWrapper {

    override fun getAdvertisingWithRefreshed(companyUuid: UUID): Observable<List<Advertising>> {
        // Declared outside the create block so doFinally can disable the refresh subscription
        // made on subscribe.
        var subscription: Subscription? = null
        return Observable.create<AdvertisingResult> { emitter ->
            subscription = repository.advertisingRefreshed(AdvertisingRefreshedCallback(companyUuid, emitter))
            // The callback already holds the emitter before the read starts, so a refresh raised
            // by this read has a callback to deliver it to.
            repository.readAsync(companyUuid)
        }.map { result -> result.result.map { item -> item.map() } }
            .compose(getObservableBackgroundSchedulers())
            .doFinally {
                subscription?.disable()
                subscription = null
            }
    }
}
