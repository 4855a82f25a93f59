/*
 * Implements the screen interactor by delegating to two command wrappers held from construction.
 * Promocode and company requests go unchanged to the promocode wrapper, keyed by the promocode
 * UUID.
 */
package ru.evlaria.clients.promocode_details.interactor

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsInteractor
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.discountcard.ApplyableCompany

/**
 * Данные промокода из команд промокодов; ссылка в кошелёк - из промокода, а без неё из команд
 * кошелька.
 */
internal class PromocodeDetailsInteractorImpl(
    private val promocodeCommandWrapper: PromocodeCommandWrapper,
    private val gPayWalletCommandWrapper: GPayWalletCommandWrapper
) : PromocodeDetailsInteractor {

    override fun getPromocode(promocodeUuid: UUID): Observable<Promocode> =
        promocodeCommandWrapper.getPromocode(promocodeUuid)

    override fun getApplicableCompanies(promocodeUuid: UUID): Single<List<ApplyableCompany>> =
        promocodeCommandWrapper.getApplicableCompanies(promocodeUuid)

    /**
     * Returns the promocode's own gPayLink, with no request, when it is non-null and non-empty. A
     * null or empty link falls through to a wallet-wrapper request by promocode.uuid. Example: a
     * promocode whose gPayLink is null yields the wallet wrapper's Single.
     */
    override fun getWalletLink(promocode: Promocode): Single<String> =
        promocode.gPayLink?.takeIf { it.isNotEmpty() }?.let { Single.just(it) }
            ?: gPayWalletCommandWrapper.getGPayPromocodeWalletLink(promocode.uuid)
}
