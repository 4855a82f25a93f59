/*
 * Declares the referral program operations as RxJava streams: paged bonus and company lists,
 * cards, join details and bonus info, joining, referral link handling, a referee UUID stored per
 * company, and refresh subscriptions.
 */
package ru.obnera.domain.syroria_referral.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.referral.ReferralBonusesInfo
import ru.obnera.models.model.referral.ReferralCards
import ru.obnera.models.model.referral.ReferralCompanyInfo
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.obnera.models.model.referral.ReferralJoinParams
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.discount_cards.generated.ReferralFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка команд бонусной (реферальной) программы.
 */
interface ReferralCommandWrapper {

    fun copyReferralLink(): Completable

    /** Сохранённый идентификатор пригласившего в компанию [companyUuid]. */
    fun getRefereeUuid(companyUuid: UUID): UUID

    /**
     * Keyed by company, unlike copyReferralLink and sendReferralLink, which take no company
     * argument.
     */
    fun getReferralLink(companyUuid: UUID): Observable<String>

    fun joinBonusProgram(params: ReferralJoinParams): Observable<Boolean>

    fun loadBonusData(filter: ReferralFilter, reset: Boolean): Observable<PagedListResult<BaseItem<Any>>>

    /**
     * Unlike the ReferralListFilter overload further down, the caller passes fromCallback in
     * rather than getting a flag back with the cards.
     */
    fun loadCardsData(filter: ReferralFilter, fromCallback: Boolean): Observable<ReferralCards>

    fun loadCompanyListData(filter: ReferralFilter, reset: Boolean): Observable<PagedListResult<BaseItem<Any>>>

    /**
     * hasReferralProgram defaults to true for Kotlin callers; Java callers see a single
     * two-argument method and must pass it.
     */
    fun loadJoinDetails(companyUuid: UUID, hasReferralProgram: Boolean = true): Single<ReferralJoinDetails>

    fun loadReferralBonusesInfo(companyUuid: UUID): Observable<ReferralBonusesInfo>

    fun removeRefereeUuid(companyUuid: UUID)

    /**
     * Both arguments are UUIDs, so swapping referee and company still compiles. getRefereeUuid and
     * removeRefereeUuid look the value up by companyUuid.
     */
    fun saveRefereeUuid(refereeUuid: UUID, companyUuid: UUID)

    fun sendReferralLink(): Completable

    /**
     * The action receives a string-to-string map; the Subscription reaches the caller as an item
     * of the returned stream.
     */
    fun setCompanyListCallback(action: (HashMap<String, String>) -> Unit): Observable<Subscription>

    fun subscribeDataRefreshedEvent(actionOnCreate: () -> Unit, callbackAction: () -> Unit): Observable<Unit>

    fun subscribeReferralCardsRefreshed(action: (HashMap<String, String>) -> Unit): Observable<Subscription>

    /** Карты; второй элемент пары - пришли ли данные по событию обновления. */
    fun loadCardsData(filter: ReferralListFilter): Observable<Pair<ReferralCards, Boolean>>

    /** Компании программы; второй элемент пары - пришли ли данные по событию обновления. */
    fun loadCompanyListData(filter: ReferralListFilter): Observable<Pair<List<ReferralCompanyInfo>, Boolean>>
}
