/*
 * Defines the data-side contract for the company details host. It keeps referral referee ids per
 * company and joins referral invitations, checks authorization, and loads discount card details
 * along with a refresh callback. It also reads sale points, streams company details and cart
 * changes, and inherits order flow, differing-queue checks and cutlery operations.
 */
package ru.obnera.company_details_host.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.UUID

import kotlin.Pair

import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateContract
import ru.obnera.models.model.Company
import ru.obnera.models.model.discountcard.CardInfo
import ru.obnera.models.model.referral.ReferralJoinParams
import ru.gardetra.sbis.cart_domain.command.ShowNextScreenParams
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.discount_cards.generated.DetailsDataRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesInteractorDelegate
import ru.gardetra.showcase.appcommon.arch.router.OrderFlowContract

interface BaseCompanyDetailsHostInteractor :
    OrderFlowContract.Interactor,
    CheckingDifferentQueuesInteractorDelegate,
    CutleryDelegateContract.Interactor {

    /**
     * Cart-side requests to open the next screen arrive through this subject; as a Subject it can
     * be both emitted to and observed.
     */
    val cartRequestNextScreenSubject: Subject<ShowNextScreenParams>

    fun saveRefereeUuid(refereeUuid: UUID, companyUuid: UUID)
    fun removeRefereeUuid(companyUuid: UUID)
    /**
     * The return type is non-null, so a caller always gets a UUID back for a company.
     */
    fun getRefereeUuid(companyUuid: UUID): UUID
    fun isAuthorized(): Boolean

    fun setReferralInvitationReceived(params: ReferralJoinParams): Completable
    fun getSalePointCard(fromCallback: Boolean, bonusCardId: String): Observable<CardInfo>
    fun getSalePointIds(): ArrayList<Company>
    fun setSalePointCardCallback(callback: DetailsDataRefreshedCallback): Observable<Subscription>
    /**
     * Each emission pairs the company with a Boolean flag.
     */
    fun getCompanyDetailsValueEventListener(paramBy: CompanyDetailsParamBy): Observable<Pair<Company, Boolean>>
    fun cartChanges(params: InitCartParams): Observable<Cart>
}
