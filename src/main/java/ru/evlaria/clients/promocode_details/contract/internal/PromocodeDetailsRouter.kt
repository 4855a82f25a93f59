package ru.evlaria.clients.promocode_details.contract.internal

import java.util.UUID

/**
 * Роутер экрана промокода.
 */
interface PromocodeDetailsRouter {

    /** Открыть карточку компании. */
    fun toCompany(companyUuid: UUID)

    /** Открыть ссылку добавления промокода в кошелёк. */
    fun openWallet(gPayCardLink: String)
}
