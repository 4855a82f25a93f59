/*
 * Filters the shared advertising refresh events down to one company: events for other UUIDs are
 * dropped, and nothing is emitted after the emitter is disposed.
 */
package ru.obnera.domain.advertising.command

import io.reactivex.ObservableEmitter
import java.util.UUID
import ru.evlaria.clients.common.generated.AdvertisingResult
import ru.evlaria.clients.common.generated.AdvertisingRefreshedCallback as RpcAdvertisingRefreshedCallback

/**
 * Передаёт в [emitter] обновления рекламы только компании [companyUuid].
 */
internal class AdvertisingRefreshedCallback(
    private val companyUuid: UUID,
    private val emitter: ObservableEmitter<AdvertisingResult>
) : RpcAdvertisingRefreshedCallback() {

    override fun onEvent(result: AdvertisingResult) {
        if (result.uuid == companyUuid && !emitter.isDisposed) emitter.onNext(result)
    }
}
