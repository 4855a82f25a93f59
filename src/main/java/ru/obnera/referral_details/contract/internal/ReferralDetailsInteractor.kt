package ru.obnera.referral_details.contract.internal

import io.reactivex.Observable
import java.util.UUID
import ru.obnera.domain.syroria_purchase.command.PurchaseListFilter
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Интерактор экрана реферальной программы.
 */
internal interface ReferralDetailsInteractor {

    /**
     * Участие в программе компании [companyUuid] вместе со списком покупок по [filter].
     */
    fun loadList(
        companyUuid: UUID,
        filter: PurchaseListFilter
    ): Observable<Pair<ReferralJoinDetails, List<BaseItem<Any>>>>
}
