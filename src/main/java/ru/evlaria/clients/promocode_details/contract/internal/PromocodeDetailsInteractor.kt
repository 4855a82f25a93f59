package ru.evlaria.clients.promocode_details.contract.internal

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.discountcard.ApplyableCompany

/**
 * Интерактор экрана промокода.
 */
interface PromocodeDetailsInteractor {

    /** Промокод и его обновления. */
    fun getPromocode(promocodeUuid: UUID): Observable<Promocode>

    /** Все компании, где действует промокод. */
    fun getApplicableCompanies(promocodeUuid: UUID): Single<List<ApplyableCompany>>

    /** Ссылка добавления промокода в кошелёк. */
    fun getWalletLink(promocode: Promocode): Single<String>
}
