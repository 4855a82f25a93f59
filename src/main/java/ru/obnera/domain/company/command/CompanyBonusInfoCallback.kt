/*
 * Forwards bonus info refresh events for one company to an RxJava emitter, converted to the app
 * model by map().
 */
package ru.obnera.domain.company.command

import io.reactivex.ObservableEmitter
import java.util.UUID
import ru.evlaria.clients.common.generated.CompanyBonusInfoRefreshedCallback
import ru.evlaria.clients.common.generated.CompanyBonusInfoResult
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.obnera.models.model.referral.map

/**
 * Передаёт в [emitter] бонусную информацию компании [uuid].
 */
internal class CompanyBonusInfoCallback(
    private val uuid: UUID,
    private val emitter: ObservableEmitter<CompanyBonusInfo>
) : CompanyBonusInfoRefreshedCallback() {

    override fun onEvent(result: CompanyBonusInfoResult) {
        // Events for other companies, and results with null data, are skipped. The emitter
        // therefore sees only non-null values for uuid, and this callback never completes it.
        if (result.uuid == uuid) result.result?.let { emitter.onNext(it.map()) }
    }
}
