/*
 * Loads the referral details screen data by joining the company's referral join details with its
 * purchase list. The join details result is turned into an Observable so that both sources can be
 * merged with combineLatest. The merged stream is then moved onto the background schedulers
 * provided by BaseInteractor.
 */
package ru.obnera.referral_details.domain.interactor

import io.reactivex.Observable

import java.util.UUID

import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseListFilter
import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.obnera.referral_details.contract.internal.ReferralDetailsInteractor
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class ReferralDetailsInteractorImpl(
    private val referralWrapper: ReferralCommandWrapper,
    private val purchaseWrapper: PurchaseCommandWrapper
) : BaseInteractor(), ReferralDetailsInteractor {

    /**
     * toObservable lets the join details result be combined with the purchase list Observable.
     */
    private fun loadJoinDetails(companyUuid: UUID) =
        referralWrapper.loadJoinDetails(companyUuid).toObservable()

    private fun loadPurchases(filter: PurchaseListFilter) =
        purchaseWrapper.loadPurchaseList(filter, true)

    /**
     * combineLatest emits nothing until both sources have emitted, and after that it emits a new
     * pair each time either source emits. An error from either source ends the combined stream
     * with that error.
     */
    override fun loadList(
        companyUuid: UUID, filter: PurchaseListFilter
    ): Observable<Pair<ReferralJoinDetails, List<BaseItem<Any>>>> =
        Observable
            .combineLatest(
                loadJoinDetails(companyUuid),
                loadPurchases(filter),
                ::Pair
            )
            .compose(getObservableBackgroundSchedulers())

}
