package ru.obnera.domain.promocode.command

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.discountcard.ApplyableCompany

/**
 * Обёртка команд промокодов.
 */
interface PromocodeCommandWrapper {

    /** Промокоды по [filter]; второй элемент пары - есть ли ещё. */
    fun getList(filter: PromocodeListFilter): Observable<Pair<List<Promocode>, Boolean>>

    /** Идентификатор промокода, выдаваемого за отзыв. */
    val promocodeUuidForReview: Single<UUID>

    /** Промокод [uuid] из кэша, затем с облака. */
    fun getPromocode(uuid: UUID): Observable<Promocode>

    /** Все компании, где действует промокод [uuid]. */
    fun getApplicableCompanies(uuid: UUID): Single<List<ApplyableCompany>>
}
